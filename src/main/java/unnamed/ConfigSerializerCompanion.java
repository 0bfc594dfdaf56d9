/*
 * Always returns the same PrivacyConsentGroupSerializer instance as the KSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PrivacyConsentGroupSerializer.INSTANCE;
    }
}
