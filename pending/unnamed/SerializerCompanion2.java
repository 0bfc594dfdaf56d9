package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * @see ProductStatus
 */
public final class SerializerCompanion2 {

    @NotNull
    public final Serializer serializer() {
        // Returns the serializer cached by the lazy delegate on ProductStatus.
        return ((Serializer) ProductStatus.$cachedSerializer$delegate.getValue());
    }
}
