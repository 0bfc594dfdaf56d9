package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LazyCompanionSerializer {
    @NotNull
    public final Serializer serializer() {
        // Reads AppOsDto.lazySerializer on every call and casts its value.
        return (Serializer) AppOsDto.lazySerializer.getValue();
    }
}
