/*
 * Row-type enum with one constant, NORMAL, whose getValue returns "normal".
 */
package kd.bd.mpdm.common.gantt.enums;

/**
 * @Description 甘特图行类型
 */
public enum GanttRowTypeEnum {

    NORMAL("normal");

    private final String value;

    GanttRowTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
