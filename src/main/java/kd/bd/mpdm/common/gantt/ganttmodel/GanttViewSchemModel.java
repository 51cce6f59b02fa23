/*
 * Carries the settings of one Gantt view scheme on top of the page display settings it inherits:
 * identity, plugin name, a time range, an ordered cross-setting map, holiday and line options, and
 * display switches. The time range builds up over repeated calls: setStart keeps the earliest
 * non-zero start and setEnd the latest non-zero end seen so far, while changeStart and changeEnd
 * overwrite either bound outright. All other setters store the given value unchecked.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;

/**
 * @Description 甘特图针对表单定制参数
 */
public class GanttViewSchemModel extends GanttPageShowModel implements Serializable {

    /**
     * Fixed so serialized schemes stay readable; changing it breaks deserialization of schemes
     * written earlier.
     */
    private static final long serialVersionUID = -2640351282240445237L;

    private String viewID;

    private String viewNumber = "";

    private String viewName = "";

    // 方案插件
    private String shcemPlugin = "";

    /**
     * For both start and end, 0 means not yet set: setStart and setEnd replace a 0 with the first
     * non-zero value they receive.
     */
    private Long start = 0L;

    private Long end = 0L;

    /**
     * LinkedHashMap keeps entries in insertion order, and setCorssSet accepts only that type, so
     * iterating getCorssSet follows the order in which entries were put.
     */
    private LinkedHashMap<String, GanttCrossModel> corssSet = new LinkedHashMap<String, GanttCrossModel>();

    /**
     * Null until set, unlike corssSet; holiday and yLinesList below also start null, so callers
     * must check before use.
     */
    private GanttOtherModel otherSet = null;

    // 待办是否显示
    private Boolean todoShow = Boolean.FALSE;

    // 汇总是否显示
    private Boolean summaryShow = Boolean.FALSE;

    // 名称
    private String ganttName = ResManager.loadKDString("名称", "GanttViewSchemModel_0", "bd-mpdm-common");

    // 查询出来的甘特图总数
    private int ganttNums = 1;

    // 拖拽以后操作的数据类型
    private int dropTargetType = 1;

    private String highlightColor = "blue";

    private GanttHolidayModel holiday;

    private List<GanttYLinesModel> yLinesList;

    // 任务行补齐方式，默认为1
    private int timelineFillType = 1;

    // 默认宽度
    private String initTableWidthFlag = "config";

    // 补齐起始时间，用来做排名的开始
    private Long rankStart = -1L;

    // 是否启用序号布局
    private Boolean isIndexMode = Boolean.FALSE;

    /**
     * Boxed, so it can be set to null, and code that unboxes getIsLineShowType would then throw
     * NullPointerException.
     */
    private Integer isLineShowType = 1;

    private Boolean isPrintModeShow = Boolean.FALSE;

    // 是否启用斑马线
    private Boolean isZebraStripes = Boolean.FALSE;

    public List<GanttYLinesModel> getyLinesList() {
        return yLinesList;
    }

    public void setyLinesList(List<GanttYLinesModel> yLinesList) {
        this.yLinesList = yLinesList;
    }

    public GanttHolidayModel getHoliday() {
        return holiday;
    }

    public void setHoliday(GanttHolidayModel holiday) {
        this.holiday = holiday;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public String getViewID() {
        return viewID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    /**
     * Returns the live map typed only as Map; entries callers put here land at the end of the
     * insertion order.
     */
    public Map<String, GanttCrossModel> getCorssSet() {
        return corssSet;
    }

    public void setCorssSet(LinkedHashMap<String, GanttCrossModel> corssSet) {
        this.corssSet = corssSet;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public String getShcemPlugin() {
        return shcemPlugin;
    }

    public void setShcemPlugin(String shcemPlugin) {
        this.shcemPlugin = shcemPlugin;
    }

    public Long getStart() {
        return start;
    }

    /**
     * Widens the range downwards. Example from 0: setStart(100) gives 100, setStart(50) gives 50,
     * setStart(200) leaves 50, and setStart(0) changes nothing. A null argument throws
     * NullPointerException when unboxed for the compare.
     */
    public void setStart(Long start) {
        // 除去等于零
        if (Long.compare(0L, start) != 0) {
            // 如果原始时间是0，以新的时间为准
            if (this.start == 0) {
                this.start = start;
            }
            // 取最小时间
            else {
                if (Long.compare(this.start, start) > 0) {
                    this.start = start;
                }
            }
        }

    }

    /**
     * Assigns directly, skipping the zero and minimum rules, so it is the only way to move start
     * later or reset it to 0.
     */
    public void changeStart(Long start) {
        this.start = start;
    }

    public Long getEnd() {
        return end;
    }

    /**
     * Mirror of setStart that keeps the largest end: from 0, setEnd(300) gives 300, setEnd(250)
     * leaves 300 and setEnd(400) gives 400, while zero is ignored.
     */
    public void setEnd(Long end) {
        // 除去等于零
        if (Long.compare(0L, end) != 0) {
            // 如果原始时间是0，以新的时间为准
            if (this.end == 0) {
                this.end = end;
            }
            // 取最大时间
            else {
                if (Long.compare(this.end, end) < 0) {
                    this.end = end;
                }
            }
        }
    }

    /**
     * Assigns directly, so it is the only way to move end earlier or reset it to 0.
     */
    public void changeEnd(Long end) {
        this.end = end;
    }

    public GanttOtherModel getOtherSet() {
        return otherSet;
    }

    public void setOtherSet(GanttOtherModel otherSet) {
        this.otherSet = otherSet;
    }

    public Boolean getTodoShow() {
        return todoShow;
    }

    public void setTodoShow(Boolean todoShow) {
        this.todoShow = todoShow;
    }

    public Boolean getSummaryShow() {
        return summaryShow;
    }

    public void setSummaryShow(Boolean summaryShow) {
        this.summaryShow = summaryShow;
    }

    public String getGanttName() {
        return ganttName;
    }

    public void setGanttName(String ganttName) {
        this.ganttName = ganttName;
    }

    public int getGanttNums() {
        return ganttNums;
    }

    public void setGanttNums(int ganttNums) {
        this.ganttNums = ganttNums;
    }

    public int getDropTargetType() {
        return dropTargetType;
    }

    public void setDropTargetType(int dropTargetType) {
        this.dropTargetType = dropTargetType;
    }

    public int getTimelineFillType() {
        return timelineFillType;
    }

    public void setTimelineFillType(int timelineFillType) {
        this.timelineFillType = timelineFillType;
    }

    public String getInitTableWidthFlag() {
        return initTableWidthFlag;
    }

    public void setInitTableWidthFlag(String initTableWidthFlag) {
        this.initTableWidthFlag = initTableWidthFlag;
    }

    public Long getRankStart() {
        return rankStart;
    }

    /**
     * Starts at -1 rather than 0 like start and end, and this setter assigns without any minimum
     * rule.
     */
    public void setRankStart(Long rankStart) {
        this.rankStart = rankStart;
    }

    public Boolean getIsIndexMode() {
        return isIndexMode;
    }

    public void setIsIndexMode(Boolean isIndexMode) {
        this.isIndexMode = isIndexMode;
    }

    public Integer getIsLineShowType() {
        return isLineShowType;
    }

    public void setIsLineShowType(Integer isLineShowType) {
        this.isLineShowType = isLineShowType;
    }

    public Boolean getIsPrintModeShow() {
        return isPrintModeShow;
    }

    public void setPrintModeShow(Boolean printModeShow) {
        this.isPrintModeShow = printModeShow;
    }

  
    public Boolean getIsZebraStripes() {
        return isZebraStripes;
    }

    public void setIsZebraStripes(Boolean isZebraStripes) {
        this.isZebraStripes = isZebraStripes;
    }

}
