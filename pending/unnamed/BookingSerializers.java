/*
 * Returns the shared KSerializer held in the static serializer field of
 * AmendBookingQuotationSerializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotationSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class BookingSerializers {

    @NotNull
    public final KSerializer serializer() {
        return AmendBookingQuotationSerializer.serializer;
    }
}
