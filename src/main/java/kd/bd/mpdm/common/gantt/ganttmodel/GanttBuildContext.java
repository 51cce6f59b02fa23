/*
 * Mutable state for a single Gantt build, shared by every component in the tree. It carries the
 * request id, target bill form and model type, the source field configuration, the view-scheme
 * record, and the scheme and cycle models. It also holds one list to which components append their
 * generated rows. The class has no way to clear that list, so reusing a context for a second build
 * would mix the two builds' rows.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * @Description 甘特图一次构建的上下文
 */
public class GanttBuildContext {

    // 本次请求的标识,作为行id的前缀
    private String requestId;

    // 目标单据标识
    private String billFormId;

    // 目标单据类型
    private String dataModelType;

    // 甘特数据源配置,字段分录 filedentryentity
    private DynamicObject mGanttSourceObj;

    // 视图方案,字段设置分录 entryentity_fieldset
    private DynamicObject mJobViewSchemObj;

    /**
     * Scheme-level settings; the tests switch print mode on here, and that leaves row menus empty.
     */
    private GanttViewSchemModel schemModel;

    /**
     * Menus and editable flags, keyed by entity number plus "_" plus bill form id.
     */
    private GanttCycleModel cycleModel;

    // 本次构建的全部行数据模型,各组件生成的行都加到这里
    private List<GanttRowDataModel> ganttRowDataModel = new ArrayList<>();

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getBillFormId() {
        return billFormId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    public String getDataModelType() {
        return dataModelType;
    }

    public void setDataModelType(String dataModelType) {
        this.dataModelType = dataModelType;
    }

    public DynamicObject getmGanttSourceObj() {
        return mGanttSourceObj;
    }

    public void setmGanttSourceObj(DynamicObject mGanttSourceObj) {
        this.mGanttSourceObj = mGanttSourceObj;
    }

    public DynamicObject getmJobViewSchemObj() {
        return mJobViewSchemObj;
    }

    public void setmJobViewSchemObj(DynamicObject mJobViewSchemObj) {
        this.mJobViewSchemObj = mJobViewSchemObj;
    }

    public GanttViewSchemModel getSchemModel() {
        return schemModel;
    }

    public void setSchemModel(GanttViewSchemModel schemModel) {
        this.schemModel = schemModel;
    }

    public GanttCycleModel getCycleModel() {
        return cycleModel;
    }

    public void setCycleModel(GanttCycleModel cycleModel) {
        this.cycleModel = cycleModel;
    }

    /**
     * Returns the live list, not a copy; rows appear in the order their components ran
     * createGanttModel.
     */
    public List<GanttRowDataModel> getGanttRowDataModel() {
        return ganttRowDataModel;
    }
}
