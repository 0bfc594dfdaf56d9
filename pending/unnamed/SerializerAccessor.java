/*
 * Returns GeneratedSerializer.INSTANCE as the serializer, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
