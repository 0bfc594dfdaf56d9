/*
 * Immutable value made of two longs and a set of flags, with field-by-field equality, a matching
 * hash and a readable text form.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            // Flags are compared with Set.equals, so their order does not matter, and a null flags
            // set throws here.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR-ing its two halves; delta 0x100000001 gives 0. The
        // folded values are then mixed with 1000003 before a final XOR with the flags hash.
        return this.flags.hashCode() ^ ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigValue{delta=");
        sb.append(this.delta);
        sb.append(", maxAllowedDelay=");
        sb.append(this.maxAllowedDelay);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append("}");
        return sb.toString();
    }
}
