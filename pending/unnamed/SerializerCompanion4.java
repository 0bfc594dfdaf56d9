package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion4 {
    @NotNull
    public final Serializer serializer() {
        return GetWishlistDetailsResponseSerializer.INSTANCE;
    }
}
