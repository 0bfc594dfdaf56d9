/*
 * Builds the survey web view and records it, along with its context and activity, in the shared
 * SprigHelper state. The activity comes from ActivityProvider first, then from the given
 * FragmentActivity, then from the context if it is an Activity. When none is found, the web view
 * stays on the application context. The web view is created on a MutableContextWrapper around the
 * application context, and its base context is switched to the activity only after the web view
 * has been built and stored.
 */
package sprig.survey

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.autofill.AutofillManager
import androidx.fragment.app.FragmentActivity
import com.teldaro.SprigLoggingLevel
import java.lang.ref.WeakReference
import sprig.util.ActivityProvider

internal class CreateWebViewAction(
    private val context: Context,
    private val fragmentActivity: FragmentActivity?,
    private val environment: String,
    private val configuration: Map<String, Any>
) : () -> Unit {
    
    override fun invoke() {
        EventLogger.sendLoggingEvent("Creating ${SurveyWebView::class.simpleName} for WebSDK access.")

        // This is set before the wrapper below is built, because the wrapper wraps this value.
        SprigHelper.applicationContext = context.applicationContext

        var activityForWebView: Activity? = ActivityProvider.getCurrentActivity()

        if (activityForWebView == null) {
            // The FragmentActivity takes priority over the context, and a context that is not an
            // Activity gives null here.
            activityForWebView = fragmentActivity ?: context as? Activity
        }

        if (activityForWebView != null) {
            EventLogger.sendLoggingEvent("Using activity for web view: $activityForWebView", depth = 1)
        } else {
            EventLogger.sendLoggingEvent(
                "No activity available - using application context for web view",
                SprigLoggingLevel.WARNING,
                1
            )
        }
        
        // Start with the application context; MutableContextWrapper lets the base context
        // be switched to the activity once the web view exists
        SprigHelper.webViewContext = MutableContextWrapper(SprigHelper.applicationContext)
        
        if (activityForWebView != null) {
            // This is stored before SurveyWebView is constructed, so activityRef is already set
            // while the constructor runs.
            SprigHelper.activityRef = WeakReference(activityForWebView)
        }
        
        val webView = SurveyWebView(SprigHelper.webViewContext, environment, configuration, SprigHelper)
        // This excludes the web view and all of its descendants from autofill.
        webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        val autofillManager = SprigHelper.webViewContext.getSystemService(AutofillManager::class.java)
        // The base context is still the application context at this point, and it is logged
        // together with the AutofillManager obtained from the wrapper.
        val baseContext = SprigHelper.webViewContext.baseContext
        EventLogger.sendEngineeringLoggingEvent(
            "AutofillManager ($autofillManager) context used: $baseContext",
            SprigLoggingLevel.DEBUG
        )
        SprigHelper.webView = webView

        // Switch the web view's base context to the activity when one is available
        if (activityForWebView != null) {
            SprigHelper.webViewContext.setBaseContext(activityForWebView)
            SprigHelper.activityRef = WeakReference(activityForWebView)
        }
    }
}
