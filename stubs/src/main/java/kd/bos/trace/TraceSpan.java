/* Stand-in for the host platform's API: a trace span that keeps its type and name. */
package kd.bos.trace;

public class TraceSpan implements AutoCloseable {

    private final String type;

    private final String name;

    TraceSpan(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public void close() {}
}
