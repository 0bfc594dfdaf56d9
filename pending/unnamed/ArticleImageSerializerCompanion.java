package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared ArticleImageSerializer instance instead of building one per call.
 */
public final class ArticleImageSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return ArticleImageSerializer.INSTANCE;
    }
}
