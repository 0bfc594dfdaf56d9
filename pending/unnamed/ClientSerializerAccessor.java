/*
 * Returns the shared ClientSerializer singleton as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ClientSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return ClientSerializer.INSTANCE;
    }
}
