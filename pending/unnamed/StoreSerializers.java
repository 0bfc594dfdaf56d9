/*
 * Returns the StoreSerializer.INSTANCE object as the KSerializer on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class StoreSerializers {
    @NotNull
    public final KSerializer serializer() {
        return StoreSerializer.INSTANCE;
    }
}
