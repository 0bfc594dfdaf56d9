/*
 * Returns the shared CartPricingSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SortSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CartPricingSerializer.instance;
    }
}
