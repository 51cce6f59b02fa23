/* Stand-in for the host platform's API: calls a plug-in point's extensions. No extension
 * registry here, so the default implementation is the one plug-in it calls. */
package kd.bos.extplugin;

import java.util.function.Function;

public class PluginProxy<T> {

    private final T defaultImpl;

    private PluginProxy(T defaultImpl) {
        this.defaultImpl = defaultImpl;
    }

    public static <T> PluginProxy<T> create(T defaultImpl, Class<T> type, String extPoint) {
        return new PluginProxy<>(defaultImpl);
    }

    public void callAfter(Function<T, ?> fn) {
        fn.apply(defaultImpl);
    }
}
