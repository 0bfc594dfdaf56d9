package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PayloadSerializerHolder2 {

    /**
     * Always returns the same shared CustomHeaderSerializer instance and never builds a new one.
     */
    @NotNull
    public final Serializer serializer() {
        return CustomHeaderSerializer.INSTANCE;
    }
}
