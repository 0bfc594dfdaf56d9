/*
 * A feature flag whose state depends on DebugFlagRegistry.ALLOWED_FLAGS. Each constructed instance
 * adds itself to the static REGISTRY. No equals is declared here, so two flags with the same key
 * are both kept.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public class DebugOnlyFlag implements FeatureFlagSource {
    public static final HashSet REGISTRY = new HashSet();
    public final int priority;
    public final String name;
    public final String flagKey;

    public DebugOnlyFlag(final String name, final String flagKey, final int priority) {
        this.priority = priority;
        this.name = name;
        this.flagKey = flagKey;
        REGISTRY.add(this);
    }

    // Allowed flags match exactly; on eng/userdebug builds a ":dev" entry also enables the flag.
    public boolean isEnabledForBuild() {
        final HashSet allowedFlags = DebugFlagRegistry.ALLOWED_FLAGS;
        final String flagKey = this.flagKey;
        if (!allowedFlags.contains(flagKey)) {
            final String buildType = Build.TYPE;
            // Example: for flagKey "x", with only "x:dev" allowed, the result is true when
            // Build.TYPE is "userdebug" and false when it is "user".
            if (!"eng".equals(buildType) && !"userdebug".equals(buildType) || !allowedFlags.contains(flagKey + ":dev")) {
                return false;
            }
        }
        return true;
    }
}
