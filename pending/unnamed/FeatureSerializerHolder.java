/*
 * Returns the shared FeatureSerializer instance as the kotlinx.serialization serializer, the same
 * object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class FeatureSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return FeatureSerializer.instance;
    }
}
