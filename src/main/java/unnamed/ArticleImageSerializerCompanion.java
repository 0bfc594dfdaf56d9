/*
 * Returns the shared ArticleImageSerializer instance as the serializer for article images.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ArticleImageSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ArticleImageSerializer.INSTANCE;
    }
}
