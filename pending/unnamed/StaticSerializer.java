package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StaticSerializer {
    @NotNull
    public final Serializer serializer() {
        // Always returns the shared AppliedFiltersSerializer instance.
        return AppliedFiltersSerializer.INSTANCE;
    }
}
