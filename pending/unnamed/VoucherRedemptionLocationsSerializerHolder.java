/*
 * Hands out the static VoucherRedemptionLocationsSerializer.instance as a KSerializer, building
 * nothing per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class VoucherRedemptionLocationsSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return VoucherRedemptionLocationsSerializer.instance;
    }
}
