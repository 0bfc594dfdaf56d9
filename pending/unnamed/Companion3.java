package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Companion3 {
    @NotNull
    public final Serializer serializer() {
        // Every call returns the same shared DetailedBookingResponseSerializer.INSTANCE.
        return DetailedBookingResponseSerializer.INSTANCE;
    }
}
