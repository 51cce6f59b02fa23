/*
 * Builds a work center with an equipment basedata and a task bill below it, all sharing one
 * context. It checks the row ids, parent ids, levels, names and numbers, leaf flags, cell values
 * and pictures, menus and editability. It also checks that print mode empties the menus, and that
 * adding and removing children updates leaf state.
 */
package kd.bd.mpdm.common.gantt.ganttmodel.composite.comp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;
import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttCellModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttCycleModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttEnumModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttViewSchemModel;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.DynamicObjectType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.BillEntityType;

import org.junit.jupiter.api.Test;

class ResourceComponentTest {

    /**
     * Entity number of the work center; with the bill form id it forms the menu and edit key.
     */
    private static final String WC = "mpdm_workcenter_info";

    /**
     * Takes alternating field names and values; an odd count fails when reading the missing last
     * value.
     */
    private static DynamicObject record(DynamicObjectType type, Object... values) {
        DynamicObject obj = new DynamicObject(type);
        for (int i = 0; i < values.length; i += 2) {
            obj.set((String) values[i], values[i + 1]);
        }
        return obj;
    }

    private static DynamicObject field(DynamicObject source, String entity, String field, String format) {
        DynamicObject entry = record(new DynamicObjectType("filedentryentity"), "entryentityname",
                record(new DynamicObjectType("bos_entityobject"), "number", entity), "entryfieldflag", field,
                "datefformat", format);
        source.getDynamicObjectCollection("filedentryentity").add(entry);
        return entry;
    }

    /** A build context as the Gantt build makes it: source fields, a one-column view scheme, menus and edit set. */
    private static GanttBuildContext context(boolean printMode) {
        GanttBuildContext context = new GanttBuildContext();
        context.setRequestId("r1");
        context.setBillFormId("pmpd_resourceplan");
        GanttViewSchemModel schem = new GanttViewSchemModel();
        schem.setPrintModeShow(printMode);
        context.setSchemModel(schem);
        GanttCycleModel cycle = new GanttCycleModel();
        // Only the work-center key gets a menu and edit rights; the equipment and task keys are
        // absent.
        cycle.getResourceMenusMap().put(WC + "_pmpd_resourceplan", List.of(new GanttEnumModel()));
        cycle.getResourceEditSet().add(WC + "_pmpd_resourceplan");
        context.setCycleModel(cycle);
        DynamicObject source = new DynamicObject(new DynamicObjectType("source"));
        field(source, WC, "capacity", null);
        field(source, WC, "remark", null);
        // Maps equipment status "A" to run.png; the equipment record below has status "A".
        field(source, "mpdm_equipment", "status", null).getDynamicObjectCollection("pictureentry")
                .add(record(new DynamicObjectType("pictureentry"), "fieldvalue", "A", "picture", "run.png"));
        field(source, "pmts_task", "planstarttime", "yyyy/MM/dd");
        context.setmGanttSourceObj(source);
        DynamicObject scheme = new DynamicObject(new DynamicObjectType("scheme"));
        scheme.getDynamicObjectCollection("entryentity_fieldset").add(new DynamicObject(new DynamicObjectType("f")));
        context.setmJobViewSchemObj(scheme);
        return context;
    }

    /** A work center with a basedata and a bill below it, built parent first. */
    private static ResourceComponent build(GanttBuildContext context) {
        // The work center takes its name and number from the master record; capacity is an
        // Integer, so its cell shows "8".
        ResourceComponent root = new ResourceComponent(context, record(new BasedataEntityType(WC), "id", 100L,
                "masterid", record(new BasedataEntityType("mpdm_workcenter"), "name", new LocaleString("Center"),
                        "number", "WC-01"), "capacity", 8, "remark", "x"));
        root.add(new ResourceComponent(context, record(new BasedataEntityType("mpdm_equipment"), "id", 101L, "name",
                new LocaleString("Lathe"), "number", "EQ-01", "status", "A")));
        root.add(new ResourceComponent(context, record(new BillEntityType("pmts_task"), "id", 102L, "billno", "T-1",
                "planstarttime", new GregorianCalendar(2026, 11, 1).getTime())));
        // The parent links are set after the children are added; both are in place before any row
        // is built.
        root.getGanttChildComponent().forEach(c -> c.setParentComponent(root));
        // Parent first, so the root row exists before the children's rows, which the test expects
        // to be linked under it as child nodes.
        root.createGanttModel();
        root.getGanttChildComponent().forEach(c -> c.createGanttModel());
        return root;
    }

    @Test
    void buildsLinkedRowsWithTheirOwnCells() {
        GanttBuildContext context = context(false);
        ResourceComponent root = build(context);
        List<GanttRowDataModel> rows = context.getGanttRowDataModel();
        // Indexes follow creation order: the root, then the children in list order.
        GanttRowDataModel center = rows.get(0), lathe = rows.get(1), task = rows.get(2);

        assertEquals(3, rows.size());
        assertEquals(List.of(lathe, task), root.getRowdata().getChildNodes());
        // "r1100" is request id "r1" followed by record id 100.
        assertEquals("r1100", center.getId());
        // The root has no parent, so its pid is null; the children carry the root's id as pid.
        assertNull(center.getPid());
        assertEquals("r1100", lathe.getPid());
        assertEquals(1, task.getLevel());
        // The task row shows its billno as both name and number, while the equipment uses its own
        // name and number.
        assertEquals(List.of("Center", "WC-01", "Lathe", "EQ-01", "T-1", "T-1"), List.of(center.getName(),
                center.getNumber(), lathe.getName(), lathe.getNumber(), task.getName(), task.getNumber()));
        // The root has children, so it is not a leaf; the equipment has none.
        assertFalse(center.getIsSealf());
        assertTrue(lathe.getIsSealf());

        // Of the work center's two configured fields, only capacity appears, as the single cell.
        assertEquals(1, center.getCellList().size());
        assertEquals("8", center.getCellList().get(0).getVal());
        GanttCellModel status = lathe.getCellList().get(0);
        assertEquals("status", status.getFieldFlag());
        // The picture is matched on the raw status "A".
        assertEquals("run.png", status.getPicture());
        // The task date uses its field's yyyy/MM/dd pattern; Calendar months count from 0, so
        // month 11 is shown as 12.
        assertEquals("2026/12/01", task.getCellList().get(0).getVal());

        assertEquals(1, center.getMenus().size());
        // A row whose key is not in the menu map gets null, not an empty list.
        assertNull(lathe.getMenus());
        assertTrue(center.getEditable());
        // The task key is not in the edit set.
        assertFalse(task.getEditable());
    }

    @Test
    void printModeLeavesTheMenusOut() {
        GanttBuildContext context = context(true);
        build(context);
        // Print mode gives the work-center row an empty menu list where the normal build gave one
        // item.
        assertTrue(context.getGanttRowDataModel().get(0).getMenus().isEmpty());
    }

    @Test
    void addAndRemoveChangeTheTree() {
        // Components without a context; add and remove change only the child list, which decides
        // leaf state.
        ResourceComponent root = new ResourceComponent();
        ResourceComponent child = new ResourceComponent();
        root.add(child);
        assertFalse(root.isIsleaf());
        root.remove(child);
        assertTrue(root.isIsleaf());
    }
}
