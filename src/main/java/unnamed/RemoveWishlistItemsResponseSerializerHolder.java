/*
 * serializer returns the static RemoveWishlistItemsResponseSerializer.INSTANCE as a KSerializer,
 * read anew on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class RemoveWishlistItemsResponseSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return RemoveWishlistItemsResponseSerializer.INSTANCE;
    }
}
