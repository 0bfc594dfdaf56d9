/*
 * Exposes serializer(), which always returns the shared ConversationSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion11 {
    @NotNull
    public final KSerializer serializer() {
        return ConversationSerializer.INSTANCE;
    }
}
