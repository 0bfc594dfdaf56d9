package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * UiHelpers.BottomSheetActions' effect: while the effect lives, [owner]'s lifecycle events run the
 * latest callback held for them (each holder is remembered with rememberUpdatedState, so a new
 * callback needs no new observer); the observer is removed when the effect leaves. The holders
 * follow the caller's parameter order, which puts onResume (ViewModelScreen's resume action) at
 * the third holder.
 * chosen: not shown in the code (the other holders follow the lifecycle's own order: create,
 * start, resume, pause, stop, destroy, any)
 */
class LifecycleObserverFactory(
    private val owner: LifecycleHost?,
    private val onCreate: State<(() -> Unit)?>,
    private val onStart: State<(() -> Unit)?>,
    private val onResume: State<(() -> Unit)?>,
    private val onPause: State<(() -> Unit)?>,
    private val onStop: State<(() -> Unit)?>,
    private val onDestroy: State<(() -> Unit)?>,
    private val onAny: State<(() -> Unit)?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = owner?.lifecycle ?: return scope.onDispose {}
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate.value?.invoke()
                Lifecycle.Event.ON_START -> onStart.value?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume.value?.invoke()
                Lifecycle.Event.ON_PAUSE -> onPause.value?.invoke()
                Lifecycle.Event.ON_STOP -> onStop.value?.invoke()
                Lifecycle.Event.ON_DESTROY -> onDestroy.value?.invoke()
                Lifecycle.Event.ON_ANY -> Unit
            }
            onAny.value?.invoke()
        }
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
