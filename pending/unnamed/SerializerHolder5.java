package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the same RatingFilterValueSerializer instance.
 */
public final class SerializerHolder5 {
    @NotNull
    public final Serializer serializer() {
        return RatingFilterValueSerializer.INSTANCE;
    }
}
