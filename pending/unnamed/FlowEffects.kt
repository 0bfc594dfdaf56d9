package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Compose effects over flows (SpoofDeviceIdActivity's screen). */
object FlowEffects {
    /**
     * Hands every value [events] emits to [onEvent] while this call is in the composition; the
     * collection restarts when either argument changes.
     */
    @Composable
    fun <T> ObserveAsEvents(events: Flow<T>, onEvent: (T) -> Any?) {
        LaunchedEffect(events, onEvent) {
            events.collect { onEvent(it) }
        }
    }
}
