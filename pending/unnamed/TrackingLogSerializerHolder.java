/*
 * Returns the shared TrackingLogSerializer instance as a GeneratedSerializer, and the holder keeps
 * no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class TrackingLogSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return TrackingLogSerializer.INSTANCE;
    }
}
