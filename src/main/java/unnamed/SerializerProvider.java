/*
 * Supplies BookingTicketSerializer.INSTANCE as the KSerializer, returning the same object on every
 * call.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTicketSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return BookingTicketSerializer.INSTANCE;
    }
}
