package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TravelInfoSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        return TravelInfoSerializer.INSTANCE;
    }
}
