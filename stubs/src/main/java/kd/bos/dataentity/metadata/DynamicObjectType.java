/* Stand-in for the host platform's API: the type of a DynamicObject, known by its entity number. */
package kd.bos.dataentity.metadata;

public class DynamicObjectType implements IDataEntityType {

    private final String name;

    public DynamicObjectType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
