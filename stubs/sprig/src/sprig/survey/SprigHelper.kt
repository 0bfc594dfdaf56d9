package sprig.survey

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import com.teldaro.SprigLoggingLevel
import com.teldaro.SurveyState
import java.lang.ref.WeakReference
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import sprig.ui.SurveySheet

/**
 * Stand-in for the Sprig survey SDK's shared state (the SDK is not served by any registry; the
 * survey service can't be had). It holds what the SDK's survey callbacks in sprig.survey read and
 * write and runs their scripts on the SDK's web view. No survey engine is rebuilt: no survey page
 * is loaded, so no survey is ever ready and none is shown.
 */
object SprigHelper {
    lateinit var applicationContext: Context
    lateinit var webViewContext: MutableContextWrapper
    internal lateinit var webView: SurveyWebView
    var activityRef: WeakReference<Activity>? = null

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val errorLogger = ErrorLogger()

    var surveySheet: SurveySheet? = null
    var lastPresentedAt = 0L
    var sdkReady = false
    var surveyReady = false
    var forceReset = false
    var resetOnResume = false
    var recreating = false
    var presentationPending = false

    /** Scripts asked for before the web view exists; they run once the SDK reports ready. */
    val pendingJavascript: Queue<String> = ConcurrentLinkedQueue()

    /** Layout name of each survey id, as the survey page reports them. */
    val surveyLayouts = SparseArray<String>()

    /** Drops the survey sheet and its readiness; a survey on screen is dropped only when forced. */
    val resetRunnable = Runnable {
        val sheet = surveySheet
        if (sheet != null && sheet.isShowing() && !forceReset) return@Runnable
        forceReset = false
        sheet?.dismiss()
        surveySheet = null
        surveyReady = false
    }

    /** Presents the survey on the given activity once its state is READY. */
    val WeakReference<Activity>.present: (SurveyState) -> Unit
        get() = PresentActivityCallback(this)

    fun isActivityEligible(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Only conversational surveys are blocked in landscape; no survey page is loaded, so none is. */
    fun shouldBlockConversationalSurveyForOrientation(): Boolean = false

    fun presentSurvey() {
        val activity = activityRef?.get() ?: return
        PresentSurveyAction(WeakReference(activity)).invoke()
    }

    fun dismissActiveSurvey() {
        executeJavascript("Sprig('dismissActiveSurvey')")
        surveySheet?.dismiss()
        surveySheet = null
    }

    fun executeJavascript(javascript: String) {
        if (!::webView.isInitialized) {
            pendingJavascript.add(javascript)
            return
        }
        handler.post { SendJavascriptAction(javascript, null).invoke() }
    }

    fun onEvent(name: String, data: String?) {
        EventLogger.sendLoggingEvent("SDK event $name: ${data.orEmpty()}", SprigLoggingLevel.DEBUG)
    }

    fun logError(error: Throwable) {
        errorLogger.logWarning("Sprig error", error.message ?: "", error.stackTraceToString())
    }

    /** Writes the SDK's errors to logcat. */
    class ErrorLogger {
        fun logWarning(message: String, errorMessage: String, stackTrace: String) {
            Log.w("Sprig", "$message: $errorMessage\n$stackTrace")
        }
    }
}
