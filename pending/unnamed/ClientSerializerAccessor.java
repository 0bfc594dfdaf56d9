package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClientSerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        // Returns the shared singleton serializer.
        return ClientSerializer.INSTANCE;
    }
}
