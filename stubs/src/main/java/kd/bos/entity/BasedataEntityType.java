/* Stand-in for the host platform's API: the type of a basedata entity. */
package kd.bos.entity;

import kd.bos.dataentity.metadata.DynamicObjectType;

public class BasedataEntityType extends DynamicObjectType {

    public BasedataEntityType(String name) {
        super(name);
    }
}
