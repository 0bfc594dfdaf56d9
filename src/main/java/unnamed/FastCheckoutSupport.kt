package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** FastCheckoutFragment's arguments read from its bundle (FastCheckoutFragmentArgs.fromBundle). */
fun Bundle.fromBundle(): FastCheckoutFragmentArgs = FastCheckoutFragmentArgs.fromBundle(this)

/** The checkout's data under the name FastCheckoutFragment reads. */
val FastCheckoutFragmentArgs.fastCheckoutData get() = data

/**
 * Whether the checkout takes the back press (FastCheckoutFragment): a checkout opened from a deep
 * link has no screen of the app below it, so back leads to explore instead.
 */
val FastCheckoutFragmentArgs.interceptBack: Boolean get() = openedFromDeeplink

/** Collects this flow while [owner] is at least started, each value to [observer] (FlowObservers). */
fun <T> Flow<T>.observeWithLifecycle(owner: LifecycleOwner, observer: (T) -> Unit) {
    FlowObservers.observeLifecycle(this, owner, observer)
}

/** Logs [throwable] as an error under [tag] (AppLog.reportError), where no exception type is at hand. */
fun reportError(tag: String?, throwable: Throwable) {
    AppLog.reportError(tag, throwable)
}
