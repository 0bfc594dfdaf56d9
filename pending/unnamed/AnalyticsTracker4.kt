/*
 * Sends named events through an AnalyticsApi built once per tracker, launching each send in
 * coroutineScope so trackEvent returns without waiting.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsTracker4(context: Context, private val coroutineScope: CoroutineScope) {

    private val analyticsApi: AnalyticsApi =
        AnalyticsApi(
            5,
            context,
        )

    fun trackEvent(eventName: String) {
        coroutineScope.launch { analyticsApi.trackEvent(eventName) }
    }
}
