package unnamed

import androidx.lifecycle.LifecycleOwner

internal class OneShotEventSource : DefaultHolder() {

    fun sendOnce(
        owner: LifecycleOwner,
        emitOnce: OnceEmitter,
    ) = observe(owner, ChangeObserver2(emitOnce))

    fun sendValue(value: Any?) {
        // Every value is wrapped in a fresh OneShotValue before being set.
        setValue(OneShotValue(value))
    }
}
