package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializers {

    @NotNull
    public final Serializer serializer() {
        // Returns the shared singleton instead of building a serializer per call.
        return DtoSerializer.INSTANCE;
    }
}
