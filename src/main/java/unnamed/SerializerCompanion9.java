/*
 * serializer() always returns the shared CreateCheckoutSessionItemInputSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion9 {
    @NotNull
    public final KSerializer serializer() {
        return CreateCheckoutSessionItemInputSerializer.INSTANCE;
    }
}
