package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContentSerializers {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared ThingsToDoCountResponseSerializer instance.
        return ThingsToDoCountResponseSerializer.INSTANCE;
    }
}
