/*
 * Returns the shared AmendBookingOptionsQuotationResponseSerializer instance as the KSerializer on
 * every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion10 {
    @NotNull
    public final KSerializer serializer() {
        return AmendBookingOptionsQuotationResponseSerializer.INSTANCE;
    }
}
