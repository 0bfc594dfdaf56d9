/*
 * Each call returns HolderSerializer4.INSTANCE as this type's kotlinx.serialization KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {

    @NotNull
    public final KSerializer serializer() {
        return HolderSerializer4.INSTANCE;
    }
}
