/*
 * Each call reads SerializerHolder.lazySerializer through getValue and casts the result to
 * KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * Accessor for the lazily created serializer.
 */
public final class SerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder.lazySerializer.getValue();
    }
}
