package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Every call returns the same shared ModelSerializer.INSTANCE.
 */
public final class SerializerAccessor {
    @NotNull
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
