package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion3 {

    @NotNull
    public final Serializer serializer() {
        // Returns the INSTANCE field on every call; nothing is created.
        return AgeBandCountSerializer.INSTANCE;
    }
}
