package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the one shared AmendBookingOptionSerializer instance.
        return AmendBookingOptionSerializer.INSTANCE;
    }
}
