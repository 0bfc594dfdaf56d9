/*
 * Returns the shared StartThirdPartyPaymentSerializer instance as a GeneratedSerializer. The
 * holder keeps no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DebugPanelSerializerHolder {
    @NotNull
    public final GeneratedSerializer serializer() {
        return StartThirdPartyPaymentSerializer.INSTANCE;
    }
}
