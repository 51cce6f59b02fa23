/*
 * Reads and clears the current user's saved Gantt display settings, stored as JSON under the
 * current user id and a key derived from the list view's bill form id. getPageShowSet returns a
 * default model when nothing is stored and rethrows parse failures as UncheckedIOException.
 */
package kd.bd.mpdm.common.gantt.util;

import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttPageShowModel;
import kd.bos.context.RequestContext;
import kd.bos.mvc.list.ListView;
import kd.bos.servicehelper.UserSettingService;

/**
 * @Description 甘特图用户配置,按当前用户与列表的单据保存
 */
public class GanttUserConfigUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 用户保存的页面显示设置,没有保存时为默认设置
     */
    public static GanttPageShowModel getPageShowSet(ListView listView) {
        // For a pmts_task list the key is "pmts_task_gantt_pageshowset".
        String json = UserSettingService.get(RequestContext.get().getCurrUserId(), getConfigKey(listView));
        if (json == null) {
            return new GanttPageShowModel();
        }
        try {
            // A new ObjectMapper fails on unknown properties by default, so stored JSON holding a
            // key with no matching setter ends up in the catch below.
            return MAPPER.readValue(json, GanttPageShowModel.class);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 清除用户保存的设置,恢复默认
     */
    public static void clearConfig(ListView listView) {
        UserSettingService.clear(RequestContext.get().getCurrUserId(), getConfigKey(listView));
    }

    /**
     * The key depends only on the bill form, so two lists of the same bill share one saved setting
     * per user.
     */
    private static String getConfigKey(ListView listView) {
        return listView.getBillFormId() + "_gantt_pageshowset";
    }
}
