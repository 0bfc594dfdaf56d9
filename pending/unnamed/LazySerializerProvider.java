/*
 * Reads the value of LazySerializerHolder.lazySerializer and casts it to KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) LazySerializerHolder.lazySerializer.getValue();
    }
}
