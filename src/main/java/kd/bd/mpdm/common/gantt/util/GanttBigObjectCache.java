/*
 * Process-wide static two-level map: type, then key, then object. put creates the inner map on
 * first use of a type, and get returns null when either level is missing.
 */
package kd.bd.mpdm.common.gantt.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 甘特图大对象缓存,进程内按 类型、键 存放
 */
public class GanttBigObjectCache {

    /**
     * Both levels are ConcurrentHashMaps, which reject null keys and values, so put with a null
     * value throws; the class offers no removal.
     */
    private static final Map<String, Map<String, Object>> CACHE = new ConcurrentHashMap<>();

    public static void put(String type, String key, Object value) {
        CACHE.computeIfAbsent(type, t -> new ConcurrentHashMap<>()).put(key, value);
    }

    public static Object get(String type, String key) {
        Map<String, Object> values = CACHE.get(type);
        return values == null ? null : values.get(key);
    }
}
