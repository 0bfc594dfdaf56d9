/*
 * Returns the shared CompanionSerializerSource instance as the kotlinx serialization KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CompanionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CompanionSerializerSource.INSTANCE;
    }
}
