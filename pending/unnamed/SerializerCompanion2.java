/*
 * Returns the ProductStatus serializer from its cached lazy delegate, so later calls get the same
 * one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * @see ProductStatus
 */
public final class SerializerCompanion2 {

    @NotNull
    public final KSerializer serializer() {
        return ((KSerializer) ProductStatus.$cachedSerializer$delegate.getValue());
    }
}
