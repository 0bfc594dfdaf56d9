/*
 * Returns the single BookedCreditResponseSerializer.INSTANCE as the serializer, the same object on
 * every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion22 {
    public final @NotNull KSerializer serializer() {
        return BookedCreditResponseSerializer.INSTANCE;
    }
}
