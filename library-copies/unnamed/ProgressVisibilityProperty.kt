// Library copy of the DataDome SDK's ChallengeActivity progress-visibility observable property; nothing in the app names it, out of the build.
package unnamed

import android.view.View
import android.widget.ProgressBar
import co.datadome.sdk.ChallengeActivity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// kind 0 updates the progress bar visibility, any other kind posts a visibility update to the UI thread.
class ProgressVisibilityProperty(
    private val activity: ChallengeActivity,
    private val kind: Int,
) : ObservableProperty<Boolean>(true) {

    /**
     * Runs after every assignment, even when the value is unchanged; the initial value is true.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        when (kind) {
            0 -> {
                val progressBar = activity.d.progressView as ProgressBar
                // Visible only when the flag read from activity.n and the new value are both true.
                progressBar.visibility =
                    if ((activity.n.getValue(activity, ChallengeActivity.o[1]) as Boolean) && newValue) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            else -> activity.runOnUiThread(VisibilityUpdate(!newValue, activity))
        }
    }
}
