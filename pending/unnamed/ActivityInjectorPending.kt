package unnamed

import androidx.activity.ComponentActivity
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.debugpanel.browser.InternalBrowserActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity

/**
 * ActivityInjector's kinds 2, 13 and 25 (the debug panel's Accertify history, internal browser and search pipeline
 * activities), moved unchanged so that the injector, which the start's activities use, can come in without them: those
 * activities wait on composables no file holds (AccertifyHistoryLambda, BrowserContentLambda, SearchPipelineContent).
 * Until they come back, ActivityInjector.attach sends these kinds to its else branch.
 * Kinds 2 and 25 are back in ActivityInjector (their screens compile now); kind 13 still waits here.
 */
internal class ActivityInjectorPending(private val activity: ComponentActivity, private val kind: Int) {
    fun attach() {
        when (kind) {
            13 -> {
                val b = this.activity as InternalBrowserActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as InternalBrowserActivityInjector
                }

            }
            else -> Unit
        }
    }
}
