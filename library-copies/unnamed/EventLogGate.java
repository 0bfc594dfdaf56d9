// Library copy of the Facebook SDK's OnDeviceProcessingManager (isOnDeviceProcessingEnabled and its standard purchase/trial/subscribe events, under CrashShieldHandler); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Gate for on-device event processing: returns true only when the application context is not
 * restricted, JsonMapUtil.shouldSkip() is false and FeatureDetector's lookup gave a non-null
 * result.
 */
public final class EventLogGate {
    public static final EventLogGate instance = new EventLogGate();
    public static final Set standardEvents = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isEnabled() {
        // If CrashShieldTracker reports this class as tracked, the method returns false at once
        // and runs none of the checks below.
        if (CrashShieldTracker.isTracked(EventLogGate.class)) {
            return false;
        }
        boolean enabled = false;
        try {
            if (!AppContext.isRestricted(AppContext.getApplicationContext()) && !JsonMapUtil.shouldSkip()) {
                FeatureDetector detector = FeatureDetector.INSTANCE;
                boolean booleanValue;
                // FeatureDetector gets its own tracked check, so a failure recorded against it
                // turns only this branch to false.
                if (!CrashShieldTracker.isTracked(FeatureDetector.class)) {
                    try {
                        // The lookup result is computed once and cached
                        if (FeatureDetector.cachedResult == null) {
                            Context context = AppContext.getApplicationContext();
                            // Stores whether lookup returned non-null; the stored value is a
                            // non-null Boolean, so later calls skip the lookup even when it was
                            // false.
                            FeatureDetector.cachedResult = FeatureDetector.INSTANCE.lookup(context) != null;
                        }
                        // The shared field is read again rather than reusing the value just
                        // assigned, so a null here falls back to false.
                        Boolean cached = FeatureDetector.cachedResult;
                        if (cached != null) {
                            booleanValue = cached;
                        } else {
                            booleanValue = false;
                        }
                    } catch (Throwable th) {
                        // A throw inside the lookup is reported against FeatureDetector, not this
                        // class, and counts as disabled.
                        CrashShieldTracker.reportCrash(FeatureDetector.class, th);
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable th) {
            // Any other throw is reported against this class and makes the result false.
            CrashShieldTracker.reportCrash(EventLogGate.class, th);
            return false;
        }
    }
}
