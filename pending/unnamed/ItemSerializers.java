package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializers {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared FreeSearchProductCountResponseSerializer instance.
        return FreeSearchProductCountResponseSerializer.INSTANCE;
    }
}
