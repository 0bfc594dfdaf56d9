/*
 * Serializable value object of four settings: backoffFactor, maxRetries, maxDelayMs and
 * checkNetworkBeforeRetry. The serializer constructor requires all four fields to be present. The
 * one-argument constructor takes only maxDelayMs and fills the rest with 2.0, 5 and true. equals
 * and hashCode both use all four fields, so instances behave as values in sets and maps.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class AccertifyConfig {
    @NotNull
    public static final AccertifyConfigCompanion Companion = new AccertifyConfigCompanion();
    public final long maxDelayMs;
    public final int maxRetries;
    public final double backoffFactor;
    public final boolean checkNetworkBeforeRetry;

    /**
     * i is the mask of fields the decoder saw, and all four bits, 15, are required. For example,
     * i=7 gives 7 & 15 = 7, which is not 15, so the missing-field exception is raised before any
     * field is set.
     */
    public AccertifyConfig(int i, double d, int i2, long j, boolean z) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, AccertifyConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.backoffFactor = d;
        this.maxRetries = i2;
        this.maxDelayMs = j;
        this.checkNetworkBeforeRetry = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccertifyConfig)) return false;
        AccertifyConfig accertifyConfig = (AccertifyConfig) other;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. This matches
        // Double.hashCode, which keeps equals and hashCode consistent.
        if (Double.compare(this.backoffFactor, accertifyConfig.backoffFactor) != 0) return false;
        if (this.maxRetries != accertifyConfig.maxRetries) return false;
        if (this.maxDelayMs != accertifyConfig.maxDelayMs) return false;
        return this.checkNetworkBeforeRetry == accertifyConfig.checkNetworkBeforeRetry;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.backoffFactor);
        // Combines the same four fields that equals compares. Adding a field to one method without
        // the other would break hashing.
        return Boolean.hashCode(this.checkNetworkBeforeRetry) + ObjectHelpersKt.hashLong(MiscUtils2.hashCombine(this.maxRetries, hashCode * 31, 31), 31, this.maxDelayMs);
    }

    /** The config's serializer, as Kotlin callers name it (AccertifyConfig.serializer()). */
    public static KSerializer<AccertifyConfig> serializer() {
        // Delegates to the companion, so Java and Kotlin callers get the same serializer.
        return Companion.serializer();
    }

    /**
     * Gives defaults of backoff 2.0, 5 retries and network checking on, with only the delay
     * supplied.
     */
    public AccertifyConfig(long j) {
        this.backoffFactor = 2.0;
        this.maxRetries = 5;
        this.maxDelayMs = j;
        this.checkNetworkBeforeRetry = true;
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendBoolChar(new StringBuilder("AccertifyConfig(backoffFactor=").append(this.backoffFactor).append(", maxRetries=").append(this.maxRetries).append(", maxDelayMs=").append(this.maxDelayMs).append(", checkNetworkBeforeRetry="), this.checkNetworkBeforeRetry, ')');
    }
}
