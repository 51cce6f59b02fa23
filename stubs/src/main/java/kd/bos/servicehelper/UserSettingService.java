/* Stand-in for the host platform's API: each user's stored settings by key, in memory. */
package kd.bos.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserSettingService {

    private static final Map<String, String> SETTINGS = new ConcurrentHashMap<>();

    public static String get(long userId, String key) {
        return SETTINGS.get(userId + "/" + key);
    }

    public static void set(long userId, String key, String value) {
        SETTINGS.put(userId + "/" + key, value);
    }

    public static void clear(long userId, String key) {
        SETTINGS.remove(userId + "/" + key);
    }
}
