/*
 * Static helpers used while filling a row's cells. They provide the default extension and look up
 * an entity's order in the big-object cache. They also turn a field value into display text by its
 * type, index picture rows by field and value, and attach the matching picture to a cell.
 */
package kd.bd.mpdm.common.gantt.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bd.mpdm.common.gantt.extend.GanttExtendDefaultImpl;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttCellModel;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;

/**
 * @Description 甘特图工具类
 */
public class GanttUtils {

    /**
     * A new instance on each call.
     */
    public static GanttExtendDefaultImpl getDefaultExtendImpl() {
        return new GanttExtendDefaultImpl();
    }

    /**
     * 实体标识的加权顺序,没有配置时为null
     */
    @SuppressWarnings("unchecked")
    public static Integer getEntityFlagIndex(String entityNumber) {
        // Reads the map cached under type "GanttUtils" and key "entityFlagIndex"; null results
        // when that map was never stored or lacks the entity, and a cached value of another type
        // makes the cast fail with ClassCastException.
        Map<String, Integer> indexMap = (Map<String, Integer>) GanttBigObjectCache.get("GanttUtils", "entityFlagIndex");
        return indexMap == null ? null : indexMap.get(entityNumber);
    }

    /**
     * 字段的显示值: 日期按格式(默认 yyyy-MM-dd),基础资料取名称,数值去掉末尾的0
     */
    public static String getResouceValue(GanttBuildContext context, DynamicObject row, String field, String format) {
        Object value = row.get(field);
        // A missing or null field gives "" rather than null.
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            // A new SimpleDateFormat per call; a blank format falls back to yyyy-MM-dd.
            return new SimpleDateFormat(StringUtils.isBlank(format) ? "yyyy-MM-dd" : format).format((Date) value);
        }
        if (value instanceof DynamicObject) {
            // Reference fields show the referenced record's "name", not its number.
            return ((DynamicObject) value).getString("name");
        }
        if (value instanceof BigDecimal) {
            // stripTrailingZeros alone would turn 100 into 1E+2; toPlainString prints "100", and
            // 8.50 prints "8.5".
            return ((BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        // Anything else uses toString, so an Integer 8 shows as "8".
        return value.toString();
    }

    /**
     * 字段标识 -> (字段值 -> 图片行),取自字段分录的图片子分录,没有图片的字段不放入
     */
    public static Map<String, Map<String, DynamicObject>> getFieldPictrueMap(DynamicObjectCollection fieldEntries) {
        Map<String, Map<String, DynamicObject>> res = new HashMap<>();
        for (DynamicObject entry : fieldEntries) {
            DynamicObjectCollection pictures = entry.getDynamicObjectCollection("pictureentry");
            // Entries without pictures are skipped, so a field's absence means no picture rule
            // applies.
            if (!pictures.isEmpty()) {
                Map<String, DynamicObject> valueMap = new HashMap<>();
                for (DynamicObject picture : pictures) {
                    // Two picture rows with the same field value leave only the later one.
                    valueMap.put(picture.getString("fieldvalue"), picture);
                }
                // Keyed by field flag alone, so the same flag configured under two entities keeps
                // only the later entry's pictures.
                res.put(entry.getString("entryfieldflag"), valueMap);
            }
        }
        return res;
    }

    /**
     * 字段配置了图片时,取值与单元格原始值相同的图片
     */
    public static void handlerPicture(Map<String, Map<String, DynamicObject>> fieldPictrueMap, GanttCellModel cell,
            String field, GanttBuildContext context, DynamicObject row) {
        Map<String, DynamicObject> valueMap = fieldPictrueMap.get(field);
        DynamicObject picture = valueMap == null ? null : valueMap.get(cell.getCellTag());
        // With no match the cell's picture is left as it was, not cleared.
        if (picture != null) {
            cell.setPicture(picture.getString("picture"));
        }
    }
}
