/*
 * Returns the single shared TravelInfoSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TravelInfoSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return TravelInfoSerializer.INSTANCE;
    }
}
