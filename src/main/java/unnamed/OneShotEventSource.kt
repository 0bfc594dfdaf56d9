package unnamed

import androidx.lifecycle.LifecycleOwner

class OneShotEventSource<T> : DefaultHolder<Any?>() {

    fun sendOnce(
        owner: LifecycleOwner,
        emitOnce: OnceEmitter,
    ) = observe(owner, ChangeObserver2(emitOnce))

    fun sendValue(value: T) {
        // Every value is wrapped in a fresh OneShotValue before being set.
        setValue(OneShotValue(value))
    }
}
