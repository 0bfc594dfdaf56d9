package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerProvider {
    @NotNull
    public final Serializer serializer() {
        // Kotlin's Lazy creates the holder's value on the first call and returns that same
        // instance on every later call.
        return (Serializer) LazySerializerHolder.lazySerializer.getValue();
    }
}
