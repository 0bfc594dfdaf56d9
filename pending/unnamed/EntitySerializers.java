package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EntitySerializers {
    @NotNull
    public final Serializer serializer() {
        return LocalDateSerializer2.INSTANCE;
    }
}
