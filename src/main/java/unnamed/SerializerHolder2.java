/*
 * Returns the shared DataStreamBatchRecordDataSerializer instance as the kotlinx.serialization
 * serializer on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    @NotNull
    public final KSerializer serializer() {
        return DataStreamBatchRecordDataSerializer.instance;
    }
}
