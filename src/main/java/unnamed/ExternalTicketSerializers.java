/*
 * Returns the ExternalTicketSerializer singleton, typed as a plain KSerializer, to whoever asks
 * this holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ExternalTicketSerializers {

    @NotNull
    public final KSerializer serializer() {
        return ExternalTicketSerializer.INSTANCE;
    }
}
