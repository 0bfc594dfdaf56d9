/*
 * Each serializer() call hands back the same BrazeCardMaxFeatureSerializer object; no serializer
 * is built per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * BrazeCardMaxFeature's companion: returns the shared BrazeCardMaxFeatureSerializer instance.
 */
public final class MaxFeatureSerializerCompanion {
    @NotNull
    public final KSerializer<BrazeCardMaxFeature> serializer() {
        return BrazeCardMaxFeatureSerializer.INSTANCE;
    }
}
