package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExpiryDataSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return KMMRemoteLoggerConfigurationSerializer.INSTANCE;
    }
}
