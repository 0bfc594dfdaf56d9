/*
 * Keeps one LifecycleEventObserver attached per owner while the caller is composed, and passes
 * each of the six main lifecycle events to its optional callback. The owner is settled first. The
 * callbacks are kept in remembered state so the observer always calls the latest ones. A
 * DisposableEffect keyed on the owner adds the observer and removes it again. Every other method
 * here forwards its ten arguments unchanged to LifecycleCallbacks.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs callbacks on the lifecycle events of [lifecycleOwner] (the composition's owner when null) while
 * the caller is composed, in the lowered form the app calls it: each callback may be null, and the
 * `default` mask marks the parameters left out (bit 0 the owner, 1 onCreate ... 6 onDestroy).
 */
object LifecycleEffects {
    /**
     * Only bit 0 of default is read; a callback that was left out arrives as null and is skipped
     * when its event comes.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LifecycleCallbacks(
        lifecycleOwner: LifecycleOwner?,
        onCreate: Function0<*>?,
        onStart: Function0<*>?,
        onResume: Function0<*>?,
        onPause: Function0<*>?,
        onStop: Function0<*>?,
        onDestroy: Function0<*>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            // Either bit 0 set or a null owner falls back to the composition's
            // LocalLifecycleOwner, so default = 1 ignores even a non-null lifecycleOwner.
            val owner = if (default and 1 != 0 || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner
            // The effect is keyed only on the owner, so new lambdas from a recomposition reach the
            // running observer through this state without it being removed and added again.
            val callbacks = rememberUpdatedState(listOf(onCreate, onStart, onResume, onPause, onStop, onDestroy))
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event ->
                    val index = when (event) {
                        // The index follows the parameter order: ON_STOP gives 4, the fifth entry,
                        // onStop; ON_ANY and any other event give -1 and call nothing.
                        Lifecycle.Event.ON_CREATE -> 0
                        Lifecycle.Event.ON_START -> 1
                        Lifecycle.Event.ON_RESUME -> 2
                        Lifecycle.Event.ON_PAUSE -> 3
                        Lifecycle.Event.ON_STOP -> 4
                        Lifecycle.Event.ON_DESTROY -> 5
                        else -> -1
                    }
                    if (index >= 0) callbacks.value[index]?.invoke()
                }
                // A LifecycleRegistry replays the events up to its current state on addObserver,
                // so an owner that is already RESUMED at once triggers onCreate, onStart and
                // onResume, in that order.
                owner.lifecycle.addObserver(observer)
                // This runs when the caller leaves composition or the owner changes; a new owner
                // then gets a fresh observer.
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
    }

    // The same observer under the names other lowered files call it by.
    @JvmStatic
    fun observe(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
    /**
     * These aliases add no logic, so the owner and mask rules of LifecycleCallbacks hold for each
     * of them.
     */
    @JvmStatic
    fun observeLifecycle(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
    @JvmStatic
    fun lifecycleEffect(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
    @JvmStatic
    fun lifecycleCallbacks(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
    @JvmStatic
    fun onLifecycleEvents(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
    @JvmStatic
    fun effects(
        lifecycleOwner: LifecycleOwner?, onCreate: Function0<*>?, onStart: Function0<*>?, onResume: Function0<*>?,
        onPause: Function0<*>?, onStop: Function0<*>?, onDestroy: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) = LifecycleCallbacks(lifecycleOwner, onCreate, onStart, onResume, onPause, onStop, onDestroy, composer, changed, default)
}
