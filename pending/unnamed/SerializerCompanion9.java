package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion9 {
    @NotNull
    public final Serializer serializer() {
        // Always returns the same shared serializer instance.
        return CreateCheckoutSessionItemInputSerializer.INSTANCE;
    }
}
