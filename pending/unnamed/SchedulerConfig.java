/*
 * Pairs a Clock with per-Priority ConfigValue entries to compute the wait before an attempt. The
 * delay grows by powers of three with attempt number i, is raised to at least the time left until
 * moment j, and is capped at that priority's maxAllowedDelay.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap map) {
        this.clock = clock;
        this.values = map;
    }

    public final long computeDelay(Priority priority, long j, int i) {
        long minDelay = j - this.clock.getTime();
        // Every priority passed in needs an entry, or reading delta fails.
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long j2 = configValue.delta;
        // Worked example with delta 1000 and i 2: ln 10000 / ln 1000 is about 1.33, times 3 times
        // 1000 gives about 4000. With i 1 the log of zero makes the factor 1, leaving delta.
        double dMax = Math.max(1.0d, Math.log(10000.0d) / Math.log((j2 > 1 ? j2 : 2L) * (i - 1)));
        double dMax2 = j2;
        double dPow = Math.pow(3.0d, i - 1) * dMax2 * dMax;
        return Math.min(Math.max((long) dPow, minDelay), configValue.maxAllowedDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
