package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExtraSerializers {

    @NotNull
    public final Serializer serializer() {
        // Returns the pricing-info singleton, not a new serializer per call.
        return PricingInfoSerializer2.INSTANCE;
    }
}
