/*
 * Returns the shared ItineraryStartPointSerializer instance as a GeneratedSerializer. The holder
 * keeps no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ItineraryStartPointSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return ItineraryStartPointSerializer.INSTANCE;
    }
}
