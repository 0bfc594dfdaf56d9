/*
 * Hands out the PricingType serializer by reading PricingType.serializerDelegate's value and
 * casting it to KSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.PricingType;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PricingTypeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)PricingType.serializerDelegate.getValue();
    }
}
