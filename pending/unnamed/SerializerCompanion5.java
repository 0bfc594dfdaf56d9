package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion5 {
    @NotNull
    public final Serializer serializer() {
        return ProductShelfSerializer.INSTANCE;
    }
}
