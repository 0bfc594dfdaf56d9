/*
 * Hands callers the PayloadSerializer singleton as this type's kotlinx.serialization serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PayloadTypeSerializerHolder
{
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
