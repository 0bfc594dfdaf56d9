/*
 * Builds registry once, when the class loads, from a map of three classes to their registry
 * entries, a second map, BookingUiHelpers.sharedHolder and the number 1.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry2 {
    public static final OperationHolder registry;

    static {
        HashMap reg = new HashMap();
        HashMap allReg = new HashMap();
        SharedHolder holders = BookingUiHelpers.sharedHolder;
        reg.put(SerializerRegistry2.class, RegistryEntry1.INSTANCE);
        // allReg starts empty, so these removals leave it empty.
        allReg.remove(SerializerRegistry2.class);
        reg.put(SerializedRecord.class, RegistryEntry2.INSTANCE);
        allReg.remove(SerializedRecord.class);
        reg.put(SerializedRecordItem.class, RegistryEntry3.INSTANCE);
        allReg.remove(SerializedRecordItem.class);
        registry = new OperationHolder(new HashMap(reg), new HashMap(allReg), holders, 1);
    }
}
