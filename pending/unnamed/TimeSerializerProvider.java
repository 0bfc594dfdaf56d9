package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TimeSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the shared TimeSerializer singleton. No new serializer is created per
        // call.
        return TimeSerializer.INSTANCE;
    }
}
