package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared RatingTagSerializer2 instance.
 */
public final class FeatureSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return RatingTagSerializer2.INSTANCE;
    }
}
