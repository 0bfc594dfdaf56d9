/*
 * Companion accessor that hands out the shared serializer singleton for the booking confirmation
 * list response.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ConfirmationCompanion {
    
    @NotNull
    public final KSerializer serializer() {
        return BookingConfirmationBookingsListResponseSerializer.INSTANCE;
    }
}
