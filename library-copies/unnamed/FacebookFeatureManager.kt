// Library copy of the Facebook SDK's com.facebook.internal.FeatureManager (isFeatureEnabled over the feature tree and the FEATURE_MANAGER preferences, fetchFeatureSettings); only Facebook copies named it (AppEventQueue, ActivityLifecycleTracker, the AppEventsLoggerImpl.logEvent copy), out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import unnamed.FacebookFeature.*

object FacebookFeatureManager {

    @JvmField
    val callbacks: HashMap<Any, Any> = HashMap()

    /**
     * Hands a fetch of the settings of [feature] to [FeatureStore], passing [callback] along.
     *
     * @param feature  the feature to fetch
     * @param callback the callback for the fetch
     */
    @JvmStatic
    fun fetchFeatureSettings(callback: FeatureCallback, feature: FacebookFeature) {
        // The callback travels inside the task; the callbacks map is not touched here.
        FeatureStore.fetch(FeatureFetchTask(callback, feature))
    }

    @JvmStatic
    fun isFeatureEnabled(feature: FacebookFeature): Boolean {
        // Unknown is always off and Core always on, before any stored value or parent is
        // consulted.
        if (Unknown == feature) {
            // We require valid feature name.
            return false
        }
        if (Core == feature) {
            return true
        }
        // Stored values live in a private preference file, keyed by feature.toKey().
        val applicationContext = ApplicationProvider.get()
        val sharedPreferences = applicationContext.getSharedPreferences(
            "com.facebook.internal.FEATURE_MANAGER",
            Context.MODE_PRIVATE,
        )

        // A stored value of "18.2.3" for the feature's key disables it.
        val disableBuggyCPP = sharedPreferences.getString(feature.toKey(), null)
        if (disableBuggyCPP != null && disableBuggyCPP == "18.2.3") {
            return false
        }

        val parent = feature.parent
        // A feature that is its own parent is a root, which ends the recursion.
        if (parent === feature) {
            // base case, has no parent
            val defaultValue: Boolean = when (feature) {
                RestrictiveDataFiltering, Instrument, CrashReport, CrashShield, ThreadCheck, ErrorReport, AnrReport, AAM, CloudBridge, PrivacyProtection, SuggestedEvents, IntelligentIntegrity, ModelRequest, EventDeactivation, OnDeviceEventProcessing, OnDevicePostInstallEventProcessing, IapLogging, IapLoggingLib2, IapLoggingLib5To7, AndroidManualImplicitPurchaseDedupe, AndroidManualImplicitSubsDedupe, AndroidIAPSubscriptionAutoLogging, BannedParamFiltering, ProtectedMode, StdParamEnforcement, MACARuleMatching, BlocklistEvents, FilterRedactedEvents, FilterSensitiveParams, ChromeCustomTabsPrefetching, Monitoring, IgnoreAppSwitchToLoggedOut, BypassAppSwitch, GPSARATriggers, GPSPACAProcessing, GPSTopicsObservation, ReferrerForDeepLink ->
                    false

                else -> true // Other features are enable by default

            }

            // Falls back to defaultValue.
            return FeatureStore.isEnabled(
                feature.toKey(),
                ApplicationProvider.applicationId(),
                defaultValue,
            )
        }

        // recursive case, check if parent is enabled. If parent is disabled, child must be disabled
        if (!isFeatureEnabled(parent)) {
            // Each level reads preferences and FeatureStore again, so a deep chain repeats that
            // work for every ancestor.
            return false
        }
        // Must match the root-case list above. Features listed here fall back to off when
        // FeatureStore has no value; all others fall back to on.
        val defaultValue: Boolean = when (feature) {
            RestrictiveDataFiltering, Instrument, CrashReport, CrashShield, ThreadCheck, ErrorReport, AnrReport, AAM, CloudBridge, PrivacyProtection, SuggestedEvents, IntelligentIntegrity, ModelRequest, EventDeactivation, OnDeviceEventProcessing, OnDevicePostInstallEventProcessing, IapLogging, IapLoggingLib2, IapLoggingLib5To7, AndroidManualImplicitPurchaseDedupe, AndroidManualImplicitSubsDedupe, AndroidIAPSubscriptionAutoLogging, BannedParamFiltering, ProtectedMode, StdParamEnforcement, MACARuleMatching, BlocklistEvents, FilterRedactedEvents, FilterSensitiveParams, ChromeCustomTabsPrefetching, Monitoring, IgnoreAppSwitchToLoggedOut, BypassAppSwitch, GPSARATriggers, GPSPACAProcessing, GPSTopicsObservation, ReferrerForDeepLink ->
                false

            else -> true // Other features are enable by default

        }

        // Falls back to defaultValue.
        return FeatureStore.isEnabled(
            feature.toKey(),
            ApplicationProvider.applicationId(),
            defaultValue,
        )
    }
}
