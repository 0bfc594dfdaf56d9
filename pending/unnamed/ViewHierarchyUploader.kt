/*
 * Uploads a serialized UI tree through a GraphRequest and reacts to the server's reply. onTreeSent
 * blocks on the request, records the tree in lastSentTree when the reply reports success, and
 * copies any is_app_indexing_enabled flag into SessionHolder.pending. sendUiTree only schedules a
 * ScreenshotReportTask built on this uploader, wrapped in a TaskRunnable, on the application
 * executor.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.RejectedExecutionException
import org.json.JSONException
import com.facebook.GraphRequest

class ViewHierarchyUploader(activity: Activity) {
    /**
     * Held weakly so the uploader does not keep the activity alive.
     */
    private val activityRef: WeakReference<Activity?>? = WeakReference(activity)
    private val handler = Handler(Looper.getMainLooper())
    var timer: Timer? = null
    var lastSentTree: String? = null

    fun onTreeSent(request: GraphRequest?, uiTree: String?) {
        // As in every entry point here, this returns early once CrashShieldHandler tracks the
        // instance, and any Throwable is reported to it.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        if (request == null) {
            return
        }
        try {
            // Blocks the calling thread until the request finishes.
            val response = request.executeAndWait()
            val responseObj: GraphResponse? = response
            try {
                // A null response makes the !! throw, which the outer catch reports to
                // CrashShieldHandler; JSON errors are swallowed by the inner catch.
                val jsonResult = responseObj!!.getJSONObject()
                if (jsonResult != null) {
                    // optString turns a JSON boolean true into "true", so both a boolean and a
                    // string value pass.
                    if (jsonResult.optString("success") == "true") {
                        UrlAdapter2.logDebug(
                            LoggingBehavior.APP_EVENTS,
                            TAG,
                            "Successfully send UI component tree to server"
                        )
                        // Set only on success, so lastSentTree keeps the previous tree when an
                        // upload fails.
                        lastSentTree = uiTree
                    }
                    if (jsonResult.has("is_app_indexing_enabled")) {
                        val isAppIndexingEnabled =
                            jsonResult.getBoolean("is_app_indexing_enabled")
                        // Guarded by, and reported against, SessionHolder's class, so a failure
                        // there is charged to SessionHolder rather than to this uploader.
                        if (!CrashShieldHandler.isObjectCrashing(SessionHolder::class.java)) {
                            try {
                                SessionHolder.pending.set(isAppIndexingEnabled)
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, SessionHolder::class.java)
                            }
                        }
                    }
                } else {
                    val error = responseObj.error
                    error.toString()
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    fun sendUiTree() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val reportTask = ScreenshotReportTask(this)
            try {
                // If the executor rejects the task, the upload is dropped without a retry or a
                // report.
                ApplicationProvider.executor().execute(TaskRunnable(13, this, reportTask))
            } catch (ignored: RejectedExecutionException) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    companion object {
        /**
         * Falls back to an empty string when the class has no canonical name.
         */
        private val TAG: String = ViewHierarchyUploader::class.java.canonicalName ?: ""

        /**
         * Returns null when the class is tracked by CrashShieldHandler or reading the tag throws.
         */
        @JvmStatic
        fun getTag(): String? {
            if (CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader::class.java)) return null
            try {
                return TAG
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, ViewHierarchyUploader::class.java)
                return null
            }
        }
    }
}
