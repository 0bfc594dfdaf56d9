/*
 * Hands out KMMRemoteLoggerConfigurationSerializer.INSTANCE as the serializer, the same object on
 * every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ExpiryDataSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return KMMRemoteLoggerConfigurationSerializer.INSTANCE;
    }
}
