/*
 * Returns the shared CreditsLedgerAwardSerializer instance as this holder's KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CreditsLedgerAwardSerializer.INSTANCE;
    }
}
