/*
 * On deserialization, readResolve replaces the read object with AttributeKeyFactory's key for the
 * name NOP.
 */
package unnamed;

import java.io.Serializable;

public abstract class NopSerializable implements PluginKey, Serializable {

    public Object readResolve() {
        return AttributeKeyFactory.create("NOP");
    }
}
