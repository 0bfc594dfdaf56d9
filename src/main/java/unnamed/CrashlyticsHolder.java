/*
 * Holds one FirebaseCrashlytics instance in a volatile field reachable through the INSTANCE
 * singleton, alongside a KProperty describing that property.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.reflect.KProperty;

public final class CrashlyticsHolder {
    public static final KProperty[] PROPERTIES = {ObjectHelpersKt.mutableProperty(CrashlyticsHolder.class, "implementation", "getImplementation()Lco/touchlab/crashkios/crashlytics/CrashlyticsCalls;", 0)};
    public static final CrashlyticsHolder INSTANCE = new CrashlyticsHolder();
    public static final HttpErrorHelper IMPLEMENTATION_DELEGATE = new HttpErrorHelper();
    /** The Crashlytics that CrashlyticsLogSink forwards to; each new sink sets it. */
    private volatile FirebaseCrashlytics implementation;

    /**
     * Because the field is volatile, a reader on any thread sees the latest set instance, or null
     * before any set.
     */
    public FirebaseCrashlytics getImplementation() {
        return implementation;
    }

    public void setImplementation(FirebaseCrashlytics implementation) {
        this.implementation = implementation;
    }
}
