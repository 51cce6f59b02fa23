/*
 * Display settings the user can change; GanttUserConfigUtils.getPageShowSet reads them from saved
 * JSON or returns a fresh instance. Every Boolean flag starts FALSE, the two warning-day values
 * start null, row height starts at 30 and the time unit at "day". Jackson binds through the getter
 * and setter pairs, so each pair's name fixes the JSON key. Renaming one makes previously saved
 * JSON carry a key the default mapper rejects, and getPageShowSet then throws.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 甘特图页面显示设置,用户可在显示设置中修改
 */
public class GanttPageShowModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Initializers only take effect when the JSON lacks the key; an explicit JSON null, or a
     * setter call with null, leaves a Boolean flag null.
     */
    private Boolean isLineShow = Boolean.FALSE;

    private Boolean isVerticalMode = Boolean.FALSE;

    private Boolean normalBarsShow = Boolean.FALSE;

    private Boolean emptyBarsShow = Boolean.FALSE;

    private Boolean showRisk = Boolean.FALSE;

    private Boolean showPercentValue = Boolean.FALSE;

    private Boolean noTaskBorderRadiusShow = Boolean.FALSE;

    private Boolean projectTimeShow = Boolean.FALSE;

    private Boolean isTaskBorderShow = Boolean.FALSE;

    private Boolean isRankMode = Boolean.FALSE;

    private Boolean isWeekCodeMode = Boolean.FALSE;

    private Boolean showIndex = Boolean.FALSE;

    private Boolean isRowCheckBoxShow = Boolean.FALSE;

    private Boolean applyGroupColor = Boolean.FALSE;

    private Boolean weekedBgShow = Boolean.FALSE;

    private Boolean exclusionDay = Boolean.FALSE;

    /**
     * No default: null until the user or the saved JSON supplies a value.
     */
    private BigDecimal advanceWarningDay;

    /**
     * Like advanceWarningDay, null until set.
     */
    private BigDecimal overdueWarningDay;

    // 行高,默认30
    private int cellRowHeight = 30;

    // 时间刻度单位,如 day
    private String cellUnitType = "day";

    /**
     * Jackson derives the property "isLineShow" from this getter by dropping "get" and lowering
     * the first letter; the same rule turns getIsVerticalMode into "isVerticalMode".
     */
    public Boolean getIsLineShow() {
        return isLineShow;
    }

    public void setIsLineShow(Boolean isLineShow) {
        this.isLineShow = isLineShow;
    }

    public Boolean getIsVerticalMode() {
        return isVerticalMode;
    }

    public void setIsVerticalMode(Boolean isVerticalMode) {
        this.isVerticalMode = isVerticalMode;
    }

    public Boolean getNormalBarsShow() {
        return normalBarsShow;
    }

    public void setNormalBarsShow(Boolean normalBarsShow) {
        this.normalBarsShow = normalBarsShow;
    }

    public Boolean getEmptyBarsShow() {
        return emptyBarsShow;
    }

    public void setEmptyBarsShow(Boolean emptyBarsShow) {
        this.emptyBarsShow = emptyBarsShow;
    }

    public Boolean getShowRisk() {
        return showRisk;
    }

    public void setShowRisk(Boolean showRisk) {
        this.showRisk = showRisk;
    }

    public Boolean getShowPercentValue() {
        return showPercentValue;
    }

    public void setShowPercentValue(Boolean showPercentValue) {
        this.showPercentValue = showPercentValue;
    }

    /**
     * JSON key "noTaskBorderRadiusShow", following the same getter-name rule.
     */
    public Boolean getNoTaskBorderRadiusShow() {
        return noTaskBorderRadiusShow;
    }

    public void setNoTaskBorderRadiusShow(Boolean noTaskBorderRadiusShow) {
        this.noTaskBorderRadiusShow = noTaskBorderRadiusShow;
    }

    public Boolean getProjectTimeShow() {
        return projectTimeShow;
    }

    public void setProjectTimeShow(Boolean projectTimeShow) {
        this.projectTimeShow = projectTimeShow;
    }

    public Boolean getIsTaskBorderShow() {
        return isTaskBorderShow;
    }

    public void setIsTaskBorderShow(Boolean isTaskBorderShow) {
        this.isTaskBorderShow = isTaskBorderShow;
    }

    /**
     * JSON key "isRankMode"; the is-prefixed fields keep their prefix in the JSON because it
     * belongs to the getter name.
     */
    public Boolean getIsRankMode() {
        return isRankMode;
    }

    public void setIsRankMode(Boolean isRankMode) {
        this.isRankMode = isRankMode;
    }

    public Boolean getIsWeekCodeMode() {
        return isWeekCodeMode;
    }

    public void setIsWeekCodeMode(Boolean isWeekCodeMode) {
        this.isWeekCodeMode = isWeekCodeMode;
    }

    public Boolean getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(Boolean showIndex) {
        this.showIndex = showIndex;
    }

    public Boolean getIsRowCheckBoxShow() {
        return isRowCheckBoxShow;
    }

    public void setIsRowCheckBoxShow(Boolean isRowCheckBoxShow) {
        this.isRowCheckBoxShow = isRowCheckBoxShow;
    }

    public Boolean getApplyGroupColor() {
        return applyGroupColor;
    }

    public void setApplyGroupColor(Boolean applyGroupColor) {
        this.applyGroupColor = applyGroupColor;
    }

    public Boolean getWeekedBgShow() {
        return weekedBgShow;
    }

    public void setWeekedBgShow(Boolean weekedBgShow) {
        this.weekedBgShow = weekedBgShow;
    }

    public Boolean getExclusionDay() {
        return exclusionDay;
    }

    public void setExclusionDay(Boolean exclusionDay) {
        this.exclusionDay = exclusionDay;
    }

    /**
     * Returned as stored; callers must handle null when no warning day was set.
     */
    public BigDecimal getAdvanceWarningDay() {
        return advanceWarningDay;
    }

    public void setAdvanceWarningDay(BigDecimal advanceWarningDay) {
        this.advanceWarningDay = advanceWarningDay;
    }

    public BigDecimal getOverdueWarningDay() {
        return overdueWarningDay;
    }

    public void setOverdueWarningDay(BigDecimal overdueWarningDay) {
        this.overdueWarningDay = overdueWarningDay;
    }

    /**
     * For example, a saved JSON of {"cellRowHeight":44} yields a model with height 44 and all
     * other settings at their defaults.
     */
    public int getCellRowHeight() {
        return cellRowHeight;
    }

    public void setCellRowHeight(int cellRowHeight) {
        this.cellRowHeight = cellRowHeight;
    }

    public String getCellUnitType() {
        return cellUnitType;
    }

    public void setCellUnitType(String cellUnitType) {
        this.cellUnitType = cellUnitType;
    }
}
