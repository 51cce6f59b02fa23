/*
 * Enum with one constant, PMC_Gantt, whose getType returns the constant's name.
 */
package kd.bd.mpdm.common.gantt.trace;

/**
 * @Description trace类型,作为trace type的前缀
 */
public enum TraceSpanType {

    PMC_Gantt;

    public String getType() {
        return name();
    }
}
