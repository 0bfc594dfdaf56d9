package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer {
    @NotNull
    public final Serializer serializer() {
        // Returns the same shared CompanionSerializerSource instance on every call.
        return CompanionSerializerSource.INSTANCE;
    }
}
