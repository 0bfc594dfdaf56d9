package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return AmendBookingTravellersRequestSerializer.INSTANCE;
    }
}
