/*
 * Returns the shared DetailedBookingResponseSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class Companion3 {
    @NotNull
    public final KSerializer serializer() {
        return DetailedBookingResponseSerializer.INSTANCE;
    }
}
