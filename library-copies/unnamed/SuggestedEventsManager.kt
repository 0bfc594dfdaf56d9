// Library copy of the Facebook SDK's suggested-events PredictionHistoryManager (view path hash -> predicted event, mirrored to SharedPreferences); nothing in the app names it, out of the build: the build uses the library itself (facebook-core).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps an in-memory map from view path hash to predicted event and mirrors it to
 * SharedPreferences as one JSON string. The map is filled from storage once, on the first save or
 * on a direct loadHistory call.
 */
object SuggestedEventsManager {

    /**
     * Assigned only in loadHistory. If that has not succeeded, using it in saveSuggestedEvent
     * throws, and the catch there reports the error.
     */
    private lateinit var preferences: SharedPreferences
    private val suggestedEventsHistory: MutableMap<String, String> = LinkedHashMap<String, String>()
    private val historyLoaded = AtomicBoolean(false)

    @JvmStatic
    fun saveSuggestedEvent(pathID: String, predictedEvent: String) {
        if (CrashShieldTracker.isTracked(SuggestedEventsManager::class.java)) {
            return
        }

        try {
            // Loading first makes the JSON written below include previously stored entries, not
            // only the new one. A repeated pathID replaces its old event.
            if (!historyLoaded.get()) {
                loadHistory()
            }
            suggestedEventsHistory[pathID] = predictedEvent
            preferences.edit().putString(
                "SUGGESTED_EVENTS_HISTORY",
                SdkUtils.mapToJsonString(suggestedEventsHistory.toMap())
            ).apply()
        } catch (e: Throwable) {
            CrashShieldTracker.reportCrash(SuggestedEventsManager::class.java, e)
        }
    }

    @JvmStatic
    fun getViewPathHash(view: View, text: String): String? {
        if (CrashShieldTracker.isTracked(SuggestedEventsManager::class.java)) {
            return null
        }

        try {
            val viewPathJson = JSONObject()
            try {
                viewPathJson.put("text", text)
                val classNameArray = JSONArray()
                // Walks from the view up through getParentView until it returns null, so class
                // names run innermost first. For example, a Button inside a LinearLayout gives
                // ["Button","LinearLayout",...]. Views whose classes share a simple name in
                // different packages produce the same hash.
                var currentView: View? = view
                while (currentView != null) {
                    classNameArray.put(currentView.javaClass.simpleName)
                    currentView = ViewHierarchyUtils.getParentView(currentView)
                }
                viewPathJson.put("classname", classNameArray)
            } catch (e: JSONException) {
                // whatever was added so far is still hashed
            }
            return SdkUtils.hashString(viewPathJson.toString())
        } catch (e: Throwable) {
            CrashShieldTracker.reportCrash(SuggestedEventsManager::class.java, e)
        }
        return null
    }

    fun loadHistory() {
        if (CrashShieldTracker.isTracked(this)) {
            return
        }

        try {
            if (historyLoaded.get()) {
                return
            }

            preferences = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("com.facebook.internal.SUGGESTED_EVENTS_HISTORY", Context.MODE_PRIVATE)
            suggestedEventsHistory.putAll(
                SdkUtils.jsonStringToMap(preferences.getString("SUGGESTED_EVENTS_HISTORY", "") ?: "")
            )
            // Set only after storage was read and merged, so a failed load leaves the flag false
            // and the next call tries again.
            historyLoaded.set(true)
        } catch (e: Throwable) {
            CrashShieldTracker.reportCrash(this, e)
        }
    }
}
