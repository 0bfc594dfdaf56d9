package unnamed

import androidx.lifecycle.LifecycleOwner

class OneShotEventSource<T> : DefaultHolder<Any?>() {

    fun sendOnce(
        owner: LifecycleOwner,
        emitOnce: OnceEmitter,
    ) = observe(owner, ChangeObserver2(emitOnce))

    /** Hands each value to [handler] once, while [owner] is started. */
    @Suppress("UNCHECKED_CAST")
    fun observeEvents(owner: LifecycleOwner, handler: (T) -> Unit) = sendOnce(owner) { handler(it as T) }

    fun sendValue(value: T) {
        // Every value is wrapped in a fresh OneShotValue before being set.
        setValue(OneShotValue(value))
    }
}
