package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder8 {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the shared PayloadSerializer instance, never a new one.
        return PayloadSerializer.INSTANCE;
    }
}
