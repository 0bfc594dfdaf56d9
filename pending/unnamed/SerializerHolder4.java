package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {

    /**
     * Always returns the same shared HolderSerializer4 instance and never builds a new one.
     */
    @NotNull
    public final Serializer serializer() {
        return HolderSerializer4.INSTANCE;
    }
}
