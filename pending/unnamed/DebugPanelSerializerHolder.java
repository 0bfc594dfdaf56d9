package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DebugPanelSerializerHolder {
    @NotNull
    public final ModelSerializer serializer() {
        return StartThirdPartyPaymentSerializer.INSTANCE;
    }
}
