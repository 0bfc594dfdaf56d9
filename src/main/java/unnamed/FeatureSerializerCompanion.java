/*
 * Always returns the same RatingTagSerializer2 instance as the KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class FeatureSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RatingTagSerializer2.INSTANCE;
    }
}
