package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArgsSerializers {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared CartSeatLocationInputSerializer instance.
        return CartSeatLocationInputSerializer.INSTANCE;
    }
}
