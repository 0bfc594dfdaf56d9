package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SortSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Returns the shared CartPricingSerializer instance instead of building one per call.
        return CartPricingSerializer.instance;
    }
}
