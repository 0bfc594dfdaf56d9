/*
 * Returns the BookingStatus serializer from its lazily created, cached delegate, so every call
 * yields the same instance.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingStatus;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class BookingStatusSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BookingStatus.$cachedSerializer$delegate.getValue();
    }
}
