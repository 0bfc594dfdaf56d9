/*
 * Returns the single shared AmendBookingTravellersRequestSerializer instance as the KSerializer on
 * every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AmendBookingTravellersRequestSerializer.INSTANCE;
    }
}
