package kd.bd.mpdm.common.gantt.ganttmodel;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kd.bd.mpdm.common.gantt.util.GanttBigObjectCache;

/**
 * @Description 任务移动回调类,命令模式
 */
public final class GanttTaskMoveSingleton {

    private GanttTaskMoveSingleton() {}

    /**
     * 静态内部类持有单例实例
     */
    private static class SingletonClassInstance {

        private static final GanttTaskMoveSingleton instance = new GanttTaskMoveSingleton();
    }

    public static GanttTaskMoveSingleton getSingleInstance() {
        return SingletonClassInstance.instance;
    }

    /**
     * 注册表单插件中的回调UID
     * 
     * @param order 调整单据类型
     * @param billFormId 单据UID
     * @param value 具体实现 Command
     */
    public void registerAdjustCommand(String order, String billFormId, String value) {
        Map<String, String> adjustMap = this.getAdjustMap();
        // The key is order + "_" + billFormId, for example "adjust" and "bill01" give
        // "adjust_bill01". A null order or billFormId throws a NullPointerException from concat.
        // The whole map is then written back to the cache.
        adjustMap.put(order.concat("_").concat(billFormId), value);
        GanttBigObjectCache.put("GanttTaskMoveSingleton", "registerAdjustCommand", adjustMap);
    }

    /**
     * Starts from the map of this billFormId (a new one when it has none) and stores it under a
     * key per billFormId, so commands of one bill add up. It is only read by getAdjustCommandNew,
     * not by getAdjustCommand.
     */
    public void registerAdjustCommandNew(String order, String billFormId, String value) {
        Map<String, String> adjustMap =
            (Map<String, String>)GanttBigObjectCache.get("GanttTaskMoveSingleton_" + billFormId,
                "registerAdjustCommand");
        if (Objects.isNull(adjustMap)) {
            adjustMap = new ConcurrentHashMap<>(16);
        }
        adjustMap.put(order.concat("_").concat(billFormId), value);
        GanttBigObjectCache.put("GanttTaskMoveSingleton_" + billFormId, "registerAdjustCommand", adjustMap);
    }

    /**
     * 获取注册的命令实现类名称
     * 
     * @param order 调整单据类型
     * @param billFormId 单据UID
     * @return 命令实现类名称
     */
    public String getAdjustCommand(String order, String billFormId) {
        Map<String, String> adjustMap = this.getAdjustMap();
        String className = adjustMap.get(order.concat("_").concat(billFormId));
        return className;
    }

    /**
     * Reads only the per-bill entry. A command registered through registerAdjustCommand is not
     * found here.
     */
    public String getAdjustCommandNew(String order, String billFormId) {
        Map<String, String> adjustMap =
            (Map<String, String>)GanttBigObjectCache.get("GanttTaskMoveSingleton_" + billFormId,
                "registerAdjustCommand");
        // 该单据尚未注册
        if (Objects.isNull(adjustMap)) {
            return null;
        }
        String className = adjustMap.get(order.concat("_").concat(billFormId));
        return className;
    }

    /**
     * 拖拽命令实现类注册
     * 
     * @param order 调整单据类型
     * @param billFormId 目标单据UID
     * @param value 具体实现 Command
     */
    public void registerDragCommand(String order, String billFormId, String value) {
        Map<String, String> dragMap = this.getDragMap();
        dragMap.put(order.concat("_").concat(billFormId), value);
        GanttBigObjectCache.put("GanttTaskMoveSingleton", "registerDragCommand", dragMap);
    }

    /**
     * 获取注册的拖拽命令
     * 
     * @param order 调整单据类型
     * @param billFormId 单据UID
     * @return 拖拽命令实现类名称
     */
    public String getDragCommand(String order, String billFormId) {
        Map<String, String> dragMap = this.getDragMap();
        String className = dragMap.get(order.concat("_").concat(billFormId));
        return className;
    }

    /**
     * When nothing is cached this returns a new empty map that is not stored. Lookups on it return
     * null, and a registration persists only because the caller writes the map back.
     */
    private Map<String, String> getAdjustMap() {

        Map<String, String> adjustMap =
            (Map<String, String>)(GanttBigObjectCache.get("GanttTaskMoveSingleton", "registerAdjustCommand"));
        if (Objects.nonNull(adjustMap)) {
            return adjustMap;
        }
        return new ConcurrentHashMap<>(16);

    }

    private Map<String, String> getDragMap() {
        Map<String, String> dragMap =
            (Map<String, String>)(GanttBigObjectCache.get("GanttTaskMoveSingleton", "registerDragCommand"));
        if (Objects.nonNull(dragMap)) {
            return dragMap;
        }
        return new ConcurrentHashMap<>(16);
    }

}
