package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TrackingLogSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        // Always returns the single shared TrackingLogSerializer instance.
        return TrackingLogSerializer.INSTANCE;
    }
}
