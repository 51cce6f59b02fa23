/* Stand-in for the host platform's API: no trace collector here, spans are only made. */
package kd.bos.trace;

public class Tracer {

    public static TraceSpan create(String type, String name) {
        return new TraceSpan(type, name);
    }
}
