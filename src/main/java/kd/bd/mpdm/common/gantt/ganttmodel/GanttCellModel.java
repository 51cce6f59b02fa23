/*
 * Serializable bean for one left-table cell: field flag, raw value, column index, enabled flag,
 * display value and an optional picture path.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.io.Serializable;

/**
 * @Description 甘特图左表的单元格
 */
public class GanttCellModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // 字段标识
    private String fieldFlag;

    // 字段原始值
    private String cellTag;

    /**
     * A primitive int, so it is 0 until set.
     */
    private int colIndex;

    /**
     * False until set; JSON uses property "enable", taken from getEnable.
     */
    private boolean enable;

    // 显示值
    private String val;

    // 图片
    private String picture;

    public String getFieldFlag() {
        return fieldFlag;
    }

    public void setFieldFlag(String fieldFlag) {
        this.fieldFlag = fieldFlag;
    }

    public String getCellTag() {
        return cellTag;
    }

    public void setCellTag(String cellTag) {
        this.cellTag = cellTag;
    }

    public int getColIndex() {
        return colIndex;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
