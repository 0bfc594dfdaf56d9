/*
 * Hands out the single shared ShelfSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ShelfSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return ShelfSerializer.INSTANCE;
    }
}
