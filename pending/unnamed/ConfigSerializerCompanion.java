package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared PrivacyConsentGroupSerializer instance.
 */
public final class ConfigSerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        return PrivacyConsentGroupSerializer.INSTANCE;
    }
}
