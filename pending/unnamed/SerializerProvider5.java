package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider5 {

    /**
     * Every call returns the same SerializerHolder instance.
     */
    @NotNull
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
