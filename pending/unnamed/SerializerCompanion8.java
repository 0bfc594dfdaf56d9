/*
 * Returns the single ProtocolSerializer.INSTANCE as the serializer, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion8 {
    public final @NotNull KSerializer serializer() {
        return ProtocolSerializer.INSTANCE;
    }
}
