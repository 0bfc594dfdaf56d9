/*
 * Supplies ValueSerializers.INSTANCE as the KSerializer, so every call returns that same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    @NotNull
    public final KSerializer serializer() {
        return ValueSerializers.INSTANCE;
    }
}
