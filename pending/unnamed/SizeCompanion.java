package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SizeCompanion
{
    /**
     * Always returns the shared SizeSerializer instance.
     */
    @NotNull
    public final TypeSerializer serializer() {
        return SizeSerializer.INSTANCE;
    }
}
