package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the same ArticleAuthorSerializer.INSTANCE.
        return ArticleAuthorSerializer.INSTANCE;
    }
}
