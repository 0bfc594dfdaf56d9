/*
 * Shows debug toasts for analytics events and screen changes, each only while its own feature flag
 * is enabled, and the other handler callbacks do nothing. Toasts are launched from a
 * main-dispatcher scope that each tracker instance creates for itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnalyticsToastTracker(
    dispatchersProvider: DispatchersProvider,
    private val featuresRepository: FeatureFlagRepository,
    private val toast: MultiRoleHolder
) : BookingEventHandler {
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onAction(event: AnalyticsEvent2) {
        if (!featuresRepository.isFeatureEnabled(FeatureFlag2.AnalyticToastsEvent)) {
            return
        }
        // Events that give no field pairs are skipped. Otherwise the toast title is the first
        // value followed by cta_name and content_type when present, for example "tap: Book: tour".
        // The detail text is a one-item list holding the event name and the bundle as JSON.
        event.toFieldPairs(null, null)?.let {
            val s = it.first
            val bundle = it.second
            val text = bundle.getString("cta_name")
            val str = bundle.getString("content_type")
            val sb = StringBuilder(s)
            if (text != null) {
                sb.append(": $text")
            }
            if (str != null) {
                sb.append(": $str")
            }
            scope.launch {
                toast.showDebugToast(sb.toString(), listOf(AnalyticsEvent4(s, bundle.bundleToJsonObject())).toString())
            }
        }
    }

    override fun onDismiss() {
    }

    override fun onEvent(user: User2) {
    }

    override fun onResult(platform: OsMobile) {
    }

    override fun onScreenChanged(
        currentScreen: AnalyticsScreenType,
        previousScreen: AnalyticsScreenType?
    ) {
        if (!featuresRepository.isFeatureEnabled(FeatureFlag2.AnalyticToastsScreen)) {
            return
        }
        scope.launch {
            // Screen toasts carry only the screen name, with empty detail text.
            toast.showDebugToast("Screen: " + currentScreen.screenName, "")
        }
    }

    override fun onTitleChanged(deviceId: String) {
    }
}
