/*
 * Returns the shared AddWishlistItemsResponseSerializer instance as this holder's KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AddWishlistItemsResponseSerializer.INSTANCE;
    }
}
