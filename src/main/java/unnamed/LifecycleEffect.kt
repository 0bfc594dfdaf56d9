@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hands each event of [flow] (a view model's one-off events) to [onEvent] while the screen's
 * lifecycle is at least STARTED; collection stops when it stops and starts again when it restarts.
 */
@Composable
@JvmName("LifecycleEffectOf")
fun <T> LifecycleEffect(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(flow, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { currentOnEvent(it) }
        }
    }
}

@Composable
fun <T> Flow<T>.LifecycleEffect(onEvent: (T) -> Unit) = LifecycleEffect(this, onEvent)

/** The same, called from lowered code on its explicit composer. */
@JvmName("LifecycleEffectOn")
fun LifecycleEffect(flow: Flow<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) =
    composer.call { LifecycleEffect(flow as Flow<Any?>, onEvent as (Any?) -> Unit) }
