package lifecycleext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A one-off value that a LiveData holds: it is handed on once, so a new observer does not get it again. */
class Event<out T>(private val content: T) {
    private var handled = false

    /** The value the first time, then null. */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/** Observes the one-off events of this LiveData while [owner] is active, each handed to [onEvent] once. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(onEvent) }
}
