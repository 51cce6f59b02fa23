/* Stand-in for the host platform's API: no resource bundles here, so a text is its own translation. */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resId, String system) {
        return text;
    }
}
