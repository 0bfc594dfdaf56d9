package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PriceSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return PriceSerializer.INSTANCE;
    }
}
