package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class EntitySerializers {
    @NotNull
    public final KSerializer serializer() {
        return LocalDateSerializer2.INSTANCE;
    }
}
