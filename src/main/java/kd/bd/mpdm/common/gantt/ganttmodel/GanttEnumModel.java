/*
 * Serializable value and display-name pair; the example uses one as a right-click menu item with
 * value viewload.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.io.Serializable;

/**
 * @Description 甘特图枚举,如右键菜单项
 */
public class GanttEnumModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;

    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
