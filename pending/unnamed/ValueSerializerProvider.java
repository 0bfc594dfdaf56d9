/*
 * Returns KSerializer.INSTANCE, the same shared object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ValueSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return KSerializer.INSTANCE;
    }
}
