/*
 * Returns the single shared HeldSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
    @NotNull
    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
