/* Stand-in for the host platform's API: the type of a bill entity. */
package kd.bos.entity;

import kd.bos.dataentity.metadata.DynamicObjectType;

public class BillEntityType extends DynamicObjectType {

    public BillEntityType(String name) {
        super(name);
    }
}
