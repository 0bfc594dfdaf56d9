/*
 * Returns the object held in ThingsToDoCountResponseSerializer.INSTANCE on every serializer()
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ContentSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ThingsToDoCountResponseSerializer.INSTANCE;
    }
}
