/*
 * Returns the GetWishlistDetailsResponseSerializer singleton as this type's KSerializer on each
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    @NotNull
    public final KSerializer serializer() {
        return GetWishlistDetailsResponseSerializer.INSTANCE;
    }
}
