/*
 * Returns the DtoSerializer singleton as a plain KSerializer to whoever asks this holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DtoSerializers {

    @NotNull
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
