/*
 * Returns the shared SerializerHolder instance as the kotlinx serializer for callers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {

    @NotNull
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
