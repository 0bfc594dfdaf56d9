package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimeSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared TimeSerializer singleton. No new serializer is created per
        // call.
        return TimeSerializer.INSTANCE;
    }
}
