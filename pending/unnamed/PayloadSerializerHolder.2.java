package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder
{
    /**
     * Always returns the shared PayloadSerializer instance.
     */
    @NotNull
    public final TypeSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
