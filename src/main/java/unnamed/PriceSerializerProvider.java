/*
 * Supplies PriceSerializer.INSTANCE as the KSerializer through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PriceSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return PriceSerializer.INSTANCE;
    }
}
