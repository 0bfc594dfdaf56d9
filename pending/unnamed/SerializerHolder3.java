package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
    public SerializerHolder3() {
    }

    @NotNull
    public final Serializer serializer() {
        return SerializerHolderImpl.INSTANCE;
    }
}
