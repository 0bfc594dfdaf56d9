package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return CreditsLedgerAwardSerializer.INSTANCE;
    }
}
