package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion11 {
    @NotNull
    public final Serializer serializer() {
        return ConversationSerializer.INSTANCE;
    }
}
