package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return CancelBookingResponseSerializer.INSTANCE;
    }
}
