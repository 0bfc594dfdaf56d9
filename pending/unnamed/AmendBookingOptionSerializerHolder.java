/*
 * Returns the single AmendBookingOptionSerializer instance as the kotlinx.serialization
 * serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AmendBookingOptionSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AmendBookingOptionSerializer.INSTANCE;
    }
}
