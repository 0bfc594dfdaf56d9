/*
 * Returns the shared BookerSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ProfileDtoCompanion {
    @NotNull
    public final GeneratedSerializer serializer() {
        return BookerSerializer.INSTANCE;
    }
}
