package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Accessor for the lazily created serializer.
 */
public final class SerializerAccess {
    /**
     * Each call returns the same lazily created serializer, which is built on first access and
     * then shared.
     */
    @NotNull
    public final TypeSerializer serializer() {
        return (TypeSerializer) SerializerHolder.lazySerializer.getValue();
    }
}
