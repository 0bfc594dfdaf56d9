/*
 * Returns the KSerializer for AmendBookingOption by reading the cached serializer delegate on that
 * class and casting the value.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AmendBookingOptionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) AmendBookingOption.$cachedSerializer$delegate.getValue();
    }
}
