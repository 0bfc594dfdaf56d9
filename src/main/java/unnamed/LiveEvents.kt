package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A view model's observable values and one-shot events, as its screens observe them. */
typealias LiveSource = LiveData<*>

/** The read-only view of a view model's event source. */
fun <T> MutableLiveData<T>.asEventFlow(): LiveData<T> = this

/**
 * Hands each value on to observer; a one-shot value (OneShotValue) is handed on once, and not
 * again when the observer is registered anew, e.g. after the view is recreated.
 */
class ObserverAdapter(private val observer: Function1<*, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = observer as (Any?) -> Any?
        if (value is OneShotValue) {
            value.consume()?.let { target(it) }
        } else {
            target(value)
        }
    }
}

/**
 * fragment.viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
 * must run while the view exists.
 */
fun LiveSource.observeViewLifecycle(
    fragment: Fragment,
    observer: Function1<*, *>
) {
    observe(fragment.viewLifecycleOwner, ObserverAdapter(observer))
}
