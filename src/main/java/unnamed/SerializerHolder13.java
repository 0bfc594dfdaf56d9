/*
 * Returns VerifyEmailResponseSerializer.INSTANCE, the same serializer object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {
    @NotNull
    public final KSerializer serializer() {
        return VerifyEmailResponseSerializer.INSTANCE;
    }
}
