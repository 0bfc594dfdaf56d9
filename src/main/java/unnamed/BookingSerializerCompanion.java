/*
 * Hands out the single BookingTravellersDetailSerializer instance, so booking traveller details
 * are serialized through one shared serializer.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetailSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class BookingSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BookingTravellersDetailSerializer.INSTANCE;
    }
}
