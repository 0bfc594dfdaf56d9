/*
 * serializer() hands back kotlinx.serialization's shared JsonPrimitiveSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerHolder10 {
    @NotNull
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
