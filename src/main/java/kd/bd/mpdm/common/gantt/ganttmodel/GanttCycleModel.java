/*
 * Per-build resource settings kept in the build context: a map from an entity_bill key to that
 * row's right-click menu items, and a set of keys whose rows are editable.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 甘特图一次构建的资源设置,键为 实体标识_单据标识
 */
public class GanttCycleModel {

    // 资源行右键菜单
    private Map<String, List<GanttEnumModel>> resourceMenusMap = new HashMap<>();

    // 可编辑的资源行
    private Set<String> resourceEditSet = new HashSet<>();

    /**
     * Live map with no copy; callers fill it directly, as the example and tests do.
     */
    public Map<String, List<GanttEnumModel>> getResourceMenusMap() {
        return resourceMenusMap;
    }

    public Set<String> getResourceEditSet() {
        return resourceEditSet;
    }
}
