package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ShelfDescriptorSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        return ConversationsResponseSerializer.INSTANCE;
    }
}
