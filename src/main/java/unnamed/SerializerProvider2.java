/*
 * Returns the single ArticleAuthorSerializer instance, typed as a KSerializer, on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    @NotNull
    public final KSerializer serializer() {
        return ArticleAuthorSerializer.INSTANCE;
    }
}
