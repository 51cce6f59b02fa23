/*
 * Runs two demonstrations in order. First it opens the display-settings dialog as a child of the
 * pmts_task list, prints each listed field's value, visibility and enabled state, edits two
 * values, confirms, and prints what the list got back. Then it fills one GanttBuildContext with
 * source fields, a view scheme and menu and edit settings. It builds a work-center component with
 * equipment and task children, creates the rows parent first, and prints every row the context
 * collected as JSON.
 */
package kd.bd.mpdm.example;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttCycleModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttEnumModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttViewSchemModel;
import kd.bd.mpdm.common.gantt.ganttmodel.composite.comp.ResourceComponent;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.DynamicObjectType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.BillEntityType;
import kd.bos.form.FormShowParameter;
import kd.bos.mvc.form.FormView;
import kd.bos.mvc.list.ListView;

/**
 * @Description 示例: 做宿主的部分,在甘特列表上打开显示设置,再构建一个工作中心及其两个资源的行
 */
public class GanttExample {

    /**
     * One Jackson mapper shared by both prints: the data returned to the list page, and each
     * generated row.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Dialog field keys printed one per line; each line carries the model value plus " (hidden)"
     * and/or " (disabled)" when the dialog reports that state.
     */
    private static final String[] FIELDS = {"lineisshow", "verticalshow", "showindex", "isrowcheckboxshow",
        "isrankmode", "isweekcodemode", "weekedbgshow", "rowheight", "normalbarsshow", "emptybarsshow", "showrisk",
        "showpercentvalue", "projecttimeshow", "exclusionday", "advancewarningday", "overdueWarningDay",
        "applygroupcolor", "bordershow", "barstyle"};

    /**
     * Declared to throw Exception because writeValueAsString can throw JsonProcessingException.
     */
    public static void main(String[] args) throws Exception {
        // 甘特列表上打开显示设置
        ListView list = new ListView("pmts_task");
        FormShowParameter param = new FormShowParameter();
        param.setFormId("mpdm_gantt_showset");
        // The list's page id becomes the dialog's parent page, which is how getDataFromChild at
        // the end of this block can read what the dialog returned.
        param.setParentPageId(list.getFormShowParameter().getPageId());
        param.setCustomParam("billEntityId", "pmts_task");
        FormView dialog = FormView.show(param);
        for (String key : FIELDS) {
            // For example, a visible but disabled field prints as "rowheight = 30 (disabled)".
            System.out.println(key + " = " + dialog.getModel().getValue(key) + (dialog.isVisible(key) ? "" : " (hidden)")
                + (dialog.isEnable(key) ? "" : " (disabled)"));
        }
        System.out.println("tabtask visible: " + dialog.isVisible("tabtask") + ", tabresource visible: "
            + dialog.isVisible("tabresource"));
        // These two edits are made before btnok, so the data printed next reflects them.
        dialog.getModel().setValue("lineisshow", true);
        dialog.getModel().setValue("rowheight", 44);
        dialog.click("btnok");
        System.out.println("list page received: " + MAPPER.writeValueAsString(list.getDataFromChild()));

        // 工作中心下的两个资源: 一个基础资料,一个单据
        GanttBuildContext context = new GanttBuildContext();
        // Per the context's own comment this is the row-id prefix; ResourceComponentTest expects
        // "r1" plus record id 100 to give "r1100".
        context.setRequestId("r1");
        context.setBillFormId("pmpd_resourceplan");
        context.setDataModelType("resource");
        context.setSchemModel(new GanttViewSchemModel());
        GanttCycleModel cycle = new GanttCycleModel();
        GanttEnumModel menu = new GanttEnumModel();
        menu.setValue("viewload");
        menu.setName("查看负荷");
        // The key is entity number, underscore, bill form id; only mpdm_workcenter_info rows match
        // it, so the equipment and task rows find no menu under their own keys.
        cycle.getResourceMenusMap().put("mpdm_workcenter_info_pmpd_resourceplan", List.of(menu));
        // The same key in the edit set marks work-center rows editable; the test expects a task
        // row under the same setup not to be.
        cycle.getResourceEditSet().add("mpdm_workcenter_info_pmpd_resourceplan");
        context.setCycleModel(cycle);
        DynamicObject source = new DynamicObject(new DynamicObjectType("mpdm_ganttsource"));
        fieldEntry(source, "mpdm_workcenter_info", "capacity", null);
        // The returned entry is kept so a picture sub-entry can be attached to the equipment
        // status field.
        DynamicObject status = fieldEntry(source, "mpdm_equipment", "status", null);
        DynamicObject picture = new DynamicObject(new DynamicObjectType("pictureentry"));
        // Picture rows match on the raw field value, and the equipment below has status "A", so
        // its status cell gets this icon.
        picture.set("fieldvalue", "A");
        picture.set("picture", "/icons/running.png");
        status.getDynamicObjectCollection("pictureentry").add(picture);
        // A null format (the two calls above) falls back to yyyy-MM-dd in
        // GanttUtils.getResouceValue; this one uses slashes.
        fieldEntry(source, "pmts_task", "planstarttime", "yyyy/MM/dd");
        context.setmGanttSourceObj(source);
        DynamicObject scheme = new DynamicObject(new DynamicObjectType("mpdm_viewscheme"));
        // Adds two empty field-set entries to the view scheme.
        for (int i = 0; i < 2; i++) {
            scheme.getDynamicObjectCollection("entryentity_fieldset")
                .add(new DynamicObject(new DynamicObjectType("entryentity_fieldset")));
        }
        context.setmJobViewSchemObj(scheme);

        // The work-center record holds no name or number of its own; the test expects its row's
        // name and number to come from this master record.
        DynamicObject master = new DynamicObject(new BasedataEntityType("mpdm_workcenter"));
        master.set("name", new LocaleString("装配中心"));
        master.set("number", "WC-01");
        DynamicObject workCenter = new DynamicObject(new BasedataEntityType("mpdm_workcenter_info"));
        workCenter.set("id", 100L);
        workCenter.set("masterid", master);
        // BigDecimal 8.50 is displayed as "8.5", because getResouceValue strips trailing zeros
        // before toPlainString.
        workCenter.set("capacity", new BigDecimal("8.50"));
        DynamicObject equipment = new DynamicObject(new BasedataEntityType("mpdm_equipment"));
        equipment.set("id", 101L);
        equipment.set("name", new LocaleString("数控机床"));
        equipment.set("number", "EQ-01");
        equipment.set("status", "A");
        DynamicObject task = new DynamicObject(new BillEntityType("pmts_task"));
        task.set("id", 102L);
        task.set("billno", "TASK-0001");
        // Shown in the task cell with the yyyy/MM/dd pattern configured above.
        task.set("planstarttime", new GregorianCalendar(2026, Calendar.DECEMBER, 1).getTime());

        ResourceComponent root = new ResourceComponent(context, workCenter);
        for (DynamicObject child : List.of(equipment, task)) {
            ResourceComponent component = new ResourceComponent(context, child);
            // The parent link gives each child level 1 and the root's row as parent; adding to the
            // list alone would not set it.
            component.setParentComponent(root);
            root.add(component);
        }
        // Root first: each call appends its row to the context list, so the root row lands at
        // index 0 and the children follow in list order.
        root.createGanttModel();
        root.getGanttChildComponent().forEach(c -> c.createGanttModel());
        for (GanttRowDataModel row : context.getGanttRowDataModel()) {
            System.out.println(MAPPER.writeValueAsString(row));
        }
    }

    /**
     * Builds one filedentryentity row naming the entity (through a bos_entityobject number), the
     * field flag and an optional date format, appends it to the source, and returns it so a caller
     * can add picture rows.
     */
    private static DynamicObject fieldEntry(DynamicObject source, String entity, String field, String format) {
        DynamicObject entityObj = new DynamicObject(new DynamicObjectType("bos_entityobject"));
        entityObj.set("number", entity);
        DynamicObject entry = new DynamicObject(new DynamicObjectType("filedentryentity"));
        entry.set("entryentityname", entityObj);
        entry.set("entryfieldflag", field);
        entry.set("datefformat", format);
        source.getDynamicObjectCollection("filedentryentity").add(entry);
        return entry;
    }
}
