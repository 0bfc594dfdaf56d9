/*
 * Gives callers the serializer for booked credit info by returning the single
 * BookedCreditInfoSerializer instance on every call.
 */
package unnamed;

import com.velvizo.android.credits.domain.models.BookedCreditInfoSerializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class CreditsModelCompanion {
    @NotNull
    public final GeneratedSerializer serializer() {
        return BookedCreditInfoSerializer.INSTANCE;
    }
}
