package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        // Always hands out the one shared AdditionalInformationItemSerializer instance.
        return AdditionalInformationItemSerializer.INSTANCE;
    }
}
