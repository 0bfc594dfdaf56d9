package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return AddWishlistItemsResponseSerializer.INSTANCE;
    }
}
