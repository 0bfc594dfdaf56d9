/*
 * Returns the shared ConversationsResponseSerializer instance as a GeneratedSerializer. The holder
 * keeps no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ShelfDescriptorSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return ConversationsResponseSerializer.INSTANCE;
    }
}
