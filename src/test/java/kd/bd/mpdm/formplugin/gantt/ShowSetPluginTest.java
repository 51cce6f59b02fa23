/*
 * Tests the Gantt page-show dialog "mpdm_gantt_showset", which is opened over a list page. Each
 * test may first store the current user's settings as JSON, then open the dialog with a
 * billEntityId. It then checks the fields, tabs and controls, or clicks a button and reads what
 * reached the list page. Stored settings live in one static per-user map for all tests, so each
 * test uses its own key or clears what it stores.
 */
package kd.bd.mpdm.formplugin.gantt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttPageShowModel;
import kd.bos.context.RequestContext;
import kd.bos.form.FormShowParameter;
import kd.bos.mvc.form.FormView;
import kd.bos.mvc.list.ListView;
import kd.bos.servicehelper.UserSettingService;

import org.junit.jupiter.api.Test;

class ShowSetPluginTest {

    /**
     * The settings are stored under the current user's id, the same id the dialog must read them
     * by for the first test to pass.
     */
    private static final long USER = RequestContext.get().getCurrUserId();

    /** The host opens the dialog over a Gantt list page of the bill. */
    private static FormView open(ListView list, String billEntityId) {
        FormShowParameter param = new FormShowParameter();
        param.setFormId("mpdm_gantt_showset");
        // The parent page id ties the dialog to the list, so data it returns and pages it closes
        // can be checked on that list.
        param.setParentPageId(list.getFormShowParameter().getPageId());
        // billEntityId picks which tab the dialog shows, as the second test checks.
        param.setCustomParam("billEntityId", billEntityId);
        return FormView.show(param);
    }

    private static void store(String billFormId, GanttPageShowModel settings) throws Exception {
        // The key is the bill form id followed by "_gantt_pageshowset"; the value is the model
        // written as JSON by Jackson.
        UserSettingService.set(USER, billFormId + "_gantt_pageshowset", new ObjectMapper().writeValueAsString(settings));
    }

    @Test
    void storedSettingsFillTheFieldsAndTheHiddenTabsCheckboxesGoOff() throws Exception {
        GanttPageShowModel settings = new GanttPageShowModel();
        settings.setIsLineShow(true);
        settings.setNormalBarsShow(true);
        settings.setEmptyBarsShow(true);
        settings.setApplyGroupColor(true);
        settings.setAdvanceWarningDay(new BigDecimal("3"));
        settings.setCellUnitType("week");
        store("pmpd_resourceplan", settings);

        FormView dialog = open(new ListView("pmpd_resourceplan"), "pmpd_resourceplan");

        // lineisshow, applygroupcolor and normalbarsshow take the stored values. emptybarsshow
        // reads false even though the stored model set it true.
        assertEquals(true, dialog.getModel().getValue("lineisshow"));
        assertEquals(true, dialog.getModel().getValue("applygroupcolor"));
        assertEquals(true, dialog.getModel().getValue("normalbarsshow"));
        assertEquals(false, dialog.getModel().getValue("emptybarsshow"));
        assertEquals(new BigDecimal("3"), dialog.getModel().getValue("advancewarningday"));
        // The stored model set no row height, yet the field shows 30.
        assertEquals(new BigDecimal(30), dialog.getModel().getValue("rowheight"));
        assertFalse(dialog.isEnable("isrankmode"));
        assertFalse(dialog.isEnable("isweekcodemode"));
        assertFalse(dialog.isVisible("weekedbgshow"));
    }

    @Test
    void onlyTheTabOfTheBillShows() {
        // The list here is pmts_task and nothing is stored under it; with the same resource plan
        // bill, isrankmode stays enabled, unlike in the first test.
        FormView resource = open(new ListView("pmts_task"), "pmpd_resourceplan");
        assertTrue(resource.isVisible("tabresource"));
        assertFalse(resource.isVisible("tabtask"));
        assertTrue(resource.isEnable("isrankmode"));

        FormView task = open(new ListView("pmts_task"), "pmts_task");
        assertTrue(task.isVisible("tabtask"));
        assertFalse(task.isVisible("tabresource"));

        // A bill that is neither the resource plan nor the task bill hides both tabs.
        FormView other = open(new ListView("pmts_task"), "pmpd_other");
        assertFalse(other.isVisible("tabtask"));
        assertFalse(other.isVisible("tabresource"));
    }

    @Test
    void okReturnsTheSettingsWithARowHeightFloorOf30() {
        ListView list = new ListView("pmts_task");
        FormView dialog = open(list, "pmts_task");
        // 24 is below the floor, so OK returns 30.
        dialog.getModel().setValue("rowheight", 24);
        dialog.getModel().setValue("showrisk", true);
        dialog.click("btnok");

        // The list receives a map whose "pageShowSet" entry holds the settings model.
        GanttPageShowModel returned = (GanttPageShowModel) ((Map<?, ?>) list.getDataFromChild()).get("pageShowSet");
        assertEquals(30, returned.getCellRowHeight());
        assertEquals(true, returned.getShowRisk());
        assertTrue(dialog.isClosed());

        dialog = open(list, "pmts_task");
        // 40.7 comes back as 40, so the fraction is dropped; rounding would give 41.
        dialog.getModel().setValue("rowheight", new BigDecimal("40.7"));
        dialog.click("btnok");
        returned = (GanttPageShowModel) ((Map<?, ?>) list.getDataFromChild()).get("pageShowSet");
        assertEquals(40, returned.getCellRowHeight());
    }

    @Test
    void restoreDefaultsClearsTheStoredSettingsAndClosesBothPages() throws Exception {
        // The settings are stored under the list's bill form id, pmpd_plan, while billEntityId is
        // pmts_task. The check below shows that the cleared key follows the parent list, not
        // billEntityId.
        store("pmpd_plan", new GanttPageShowModel());
        ListView list = new ListView("pmpd_plan");
        FormView dialog = open(list, "pmts_task");
        dialog.click("btndefault");

        assertNull(UserSettingService.get(USER, "pmpd_plan_gantt_pageshowset"));
        assertTrue(dialog.isClosed());
        assertTrue(list.isClosed());
        // Besides closing the list, the dialog sends it a form action.
        assertTrue(list.isActionsSent());
    }

    @Test
    void closingWithoutOkReturnsNoSettings() {
        ListView list = new ListView("pmts_task");
        open(list, "pmts_task").close();

        // Closing without OK still hands the list an empty map rather than leaving it null.
        assertEquals(Map.of(), list.getDataFromChild());
    }
}
