/*
 * Each call returns CustomHeaderSerializer.INSTANCE as the KSerializer this holder supplies to
 * kotlinx.serialization.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder2 {

    @NotNull
    public final KSerializer serializer() {
        return CustomHeaderSerializer.INSTANCE;
    }
}
