/*
 * Returns the object held in FreeSearchProductCountResponseSerializer.INSTANCE on every
 * serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FreeSearchProductCountResponseSerializer.INSTANCE;
    }
}
