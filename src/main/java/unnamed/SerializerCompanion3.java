/*
 * Companion-style accessor whose serializer() returns AgeBandCountSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {

    @NotNull
    public final KSerializer serializer() {
        return AgeBandCountSerializer.INSTANCE;
    }
}
