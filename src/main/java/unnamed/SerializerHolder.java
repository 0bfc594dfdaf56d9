/*
 * Returns the serializer held in AdditionalInformationItemSerializer.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AdditionalInformationItemSerializer.INSTANCE;
    }
}
