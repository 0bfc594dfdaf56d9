/*
 * Holder whose serializer() returns the single SerializerHolderImpl.INSTANCE on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public SerializerHolder3() {
    }

    @NotNull
    public final KSerializer serializer() {
        return SerializerHolderImpl.INSTANCE;
    }
}
