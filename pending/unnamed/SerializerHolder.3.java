package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    /**
     * Returns the same serializer singleton on every call.
     */
    @NotNull
    public final Serializer serializer() {
        return RemoveWishlistItemsResponseSerializer.INSTANCE;
    }
}
