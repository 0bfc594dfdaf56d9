package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProfileDtoCompanion {
    @NotNull
    public final ModelSerializer serializer() {
        // Returns the shared BookerSerializer instance; no new one is created.
        return BookerSerializer.INSTANCE;
    }
}
