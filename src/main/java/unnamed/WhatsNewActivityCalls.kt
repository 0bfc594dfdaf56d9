package unnamed

import androidx.lifecycle.LiveData
import com.velvizo.android.whatsnew.ui.WhatsNewActivity

// Keeps the decompiled call form: callers outside WhatsNewActivity read its view model and binding through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [WhatsNewActivity.viewModel]. */
fun WhatsNewActivity.getViewModel(): WhatsNewViewModel = viewModel

/** [WhatsNewActivity.binding]. */
fun WhatsNewActivity.getBinding() = binding

/** Observes the live data for the activity's lifetime and hands each value to [observer]. */
@Suppress("UNCHECKED_CAST")
fun LiveData<*>.observeInActivity(
    activity: WhatsNewActivity,
    observer: Function1<*, *>
) {
    val callback = observer as (Any?) -> Any?
    observe(activity) { callback(it) }
}
