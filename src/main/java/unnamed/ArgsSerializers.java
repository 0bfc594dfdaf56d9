/*
 * Returns the object held in CartSeatLocationInputSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ArgsSerializers {
    @NotNull
    public final KSerializer serializer() {
        return CartSeatLocationInputSerializer.INSTANCE;
    }
}
