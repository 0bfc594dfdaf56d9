/*
 * Turns a StateFlow into Compose state for lowered code that passes the composer and the changed
 * flags explicitly.
 */
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** collectAsState from lowered code. */
object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int): State<Any?> =
        composer.callValue { (flow as StateFlow<Any?>).collectAsState() }
}
