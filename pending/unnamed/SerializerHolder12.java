package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holder whose serializer() always returns the shared HeldSerializer.INSTANCE.
 */
public final class SerializerHolder12 {
    @NotNull
    public final Serializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
