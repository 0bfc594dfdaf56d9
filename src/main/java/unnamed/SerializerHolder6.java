/*
 * Returns the single SearchCandidateGeneratorSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
    @NotNull
    public final KSerializer serializer() {
        return SearchCandidateGeneratorSerializer.INSTANCE;
    }
}
