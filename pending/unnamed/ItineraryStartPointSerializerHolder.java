package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItineraryStartPointSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        // Always returns the single shared ItineraryStartPointSerializer instance.
        return ItineraryStartPointSerializer.INSTANCE;
    }
}
