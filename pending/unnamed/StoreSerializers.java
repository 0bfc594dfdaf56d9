package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StoreSerializers {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared StoreSerializer instance.
        return StoreSerializer.INSTANCE;
    }
}
