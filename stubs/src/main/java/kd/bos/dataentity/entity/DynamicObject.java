/* Stand-in for the host platform's API: a data record of a type, values kept by property name;
 * a dotted path such as "masterid.name" goes through a referenced record. */
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.metadata.DynamicObjectType;
import kd.bos.dataentity.metadata.IDataEntityType;

public class DynamicObject {

    private final DynamicObjectType type;

    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
    }

    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return values.get(path);
        }
        DynamicObject ref = (DynamicObject) values.get(path.substring(0, dot));
        return ref == null ? null : ref.get(path.substring(dot + 1));
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            values.put(path, value);
        } else {
            ((DynamicObject) values.get(path.substring(0, dot))).set(path.substring(dot + 1), value);
        }
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public long getLong(String path) {
        Object value = get(path);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public DynamicObject getDynamicObject(String path) {
        return (DynamicObject) get(path);
    }

    public LocaleString getLocaleString(String path) {
        return (LocaleString) get(path);
    }

    /** An entry that has no rows yet starts as an empty collection. */
    public DynamicObjectCollection getDynamicObjectCollection(String path) {
        DynamicObjectCollection rows = (DynamicObjectCollection) get(path);
        if (rows == null) {
            rows = new DynamicObjectCollection();
            set(path, rows);
        }
        return rows;
    }

    public IDataEntityType getDataEntityType() {
        return type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }
}
