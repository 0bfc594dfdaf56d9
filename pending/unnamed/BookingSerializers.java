package unnamed;

import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotationSerializer;

import org.jetbrains.annotations.NotNull;

public final class BookingSerializers {

    @NotNull
    public final Serializer serializer() {
        // Returns a static field of the quotation serializer, not an INSTANCE singleton.
        return AmendBookingQuotationSerializer.serializer;
    }
}
