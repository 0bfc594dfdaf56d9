/*
 * Serializable reply carrying one boolean, registered. The constructor used by the serializer
 * checks a bitmask of the fields it actually saw. equals, hashCode and toString depend on
 * registered alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class VerifyEmailResponse {
    @NotNull public static final VerifyEmailResponseCompanion Companion = new VerifyEmailResponseCompanion();

    public final boolean registered;

    public VerifyEmailResponse(int seenFields, boolean registered) {
        // Bit 0 marks registered as present, so seenFields 1 or 3 passes while 0 or 2 fails.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, VerifyEmailResponseSerializer.INSTANCE.getDescriptor());
            // If the reporting call returns, throw null still stops construction.
            throw null;
        }
        this.registered = registered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof VerifyEmailResponse))
        {
            return false;
        }
        VerifyEmailResponse verifyEmailResponse = (VerifyEmailResponse)other;
        return (this.registered == verifyEmailResponse.registered);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.registered);
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendBoolChar(new StringBuilder("VerifyEmailResponse(registered="), this.registered, ')');
    }
}
