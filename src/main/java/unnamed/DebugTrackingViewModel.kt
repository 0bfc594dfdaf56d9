package unnamed

import androidx.lifecycle.ViewModel
import com.velvizo.android.debugpanel.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The debug panel's tracking log (TrackingActivity, which names it TrackingViewModel; unnamed.TrackingViewModel
 * is the calendar/snackbar view model of that name): the log entries that DebugLogViewModel leaves out of the
 * general log, newest first.
 */
class DebugTrackingViewModel : ViewModel() {
    /** Read from the in-memory log when the screen collects it. */
    val items: Flow<List<TrackingItem>> = flow { emit(toTrackingItems(AppLog.getEntries())) }

    companion object {
        @JvmStatic
        fun toTrackingItems(entries: List<MemoryLogEntry>): List<TrackingItem> {
            // Tags starting with "tracking" in any case (the entries DebugLogViewModel.toLoggingItems drops), and the
            // trackers' own lines, which they log under their class names (FirebaseTrackingProvider, AppsFlyerTrackingProvider).
            return entries.filter { it.tag.orEmpty().lowercase().let { tag -> tag.startsWith("tracking") || tag.endsWith("trackingprovider") } }
                .sortedByDescending(MemoryLogEntry::timestamp)
                .map { TrackingItem(it.timestamp, trackingType(it.tag.orEmpty().lowercase()), it.message) }
        }

        // The SDK is told by its name in the tag (chosen: not shown in the code).
        private fun trackingType(tag: String): TrackingType = when {
            "firebase" in tag -> TrackingType.FIREBASE
            "appsflyer" in tag -> TrackingType.APPSFLYER
            else -> TrackingType.UNKNOWN
        }
    }
}
