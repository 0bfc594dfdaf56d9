/*
 * Returns the value held by AppOsDto.lazySerializer, cast to KSerializer, on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LazyCompanionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) AppOsDto.lazySerializer.getValue();
    }
}
