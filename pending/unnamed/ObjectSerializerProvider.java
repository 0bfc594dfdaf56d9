package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObjectSerializerProvider {
    @NotNull
    public final Serializer serializer() {
        // Returns the shared singleton, so no serializer is allocated per call.
        return ObjectSerializer.INSTANCE;
    }
}
