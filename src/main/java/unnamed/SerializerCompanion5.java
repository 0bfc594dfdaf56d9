/*
 * Companion whose serializer() always returns ProductShelfSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion5 {
    @NotNull
    public final KSerializer serializer() {
        return ProductShelfSerializer.INSTANCE;
    }
}
