/*
 * Returns the PricingInfoSerializer2 singleton as a plain KSerializer; this holder keeps no state
 * of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ExtraSerializers {

    @NotNull
    public final KSerializer serializer() {
        return PricingInfoSerializer2.INSTANCE;
    }
}
