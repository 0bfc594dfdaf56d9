/*
 * Returns the shared CancelBookingResponseSerializer instance as this holder's KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SessionSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CancelBookingResponseSerializer.INSTANCE;
    }
}
