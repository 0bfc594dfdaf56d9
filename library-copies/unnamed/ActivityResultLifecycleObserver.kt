// Library copy of AndroidX Activity ActivityResultRegistry.register's LifecycleEventObserver (callback on start/stop, unregister on destroy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle-aware observer for the result callback registered under [key].
 *
 * Registers the callback on start, removes it on stop and releases the key on destruction.
 */
class ActivityResultLifecycleObserver(
    @JvmField val registry: ActivityResultRegistryImpl,
    @JvmField val key: String,
    @JvmField val callback: ActivityResultCallback<Any?>,
    @JvmField val callerContract: ActivityResultContract<Any?, Any?>
) : LifecycleObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: LifecycleEvent) {
        if (LifecycleEvent.ON_START == event) {
            // The callback is registered before any pending result is delivered, so results reach
            // the current callback.
            registry.keyToCallbacks[key] = ContractCallbackHolder(
                callerContract,
                callback
            )
            // A result stored while no callback was registered is delivered once on start, then
            // removed so it is not replayed. Parsed results go out before raw ones.
            if (registry.parsedPendingResults.containsKey(key)) {
                val parsedPendingResults: Any? =
                    registry.parsedPendingResults[key]
                registry.parsedPendingResults.remove(key)
                callback.onActivityResult(parsedPendingResults)
            }
            val pendingResult: ActivityResult? =
                BookingUiHelpers.getParcelableCompat(registry.pendingResults, key, ActivityResult::class.java)
            if (pendingResult != null) {
                registry.pendingResults.remove(key)
                callback.onActivityResult(
                    callerContract.parseResult(
                        pendingResult.resultCode,
                        pendingResult.data
                    )
                )
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            // From stop until the next start, no callback is registered under key.
            registry.keyToCallbacks.remove(key)
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.releaseKey(key)
        }
    }
}
