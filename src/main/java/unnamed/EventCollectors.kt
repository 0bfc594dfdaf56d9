package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** A screen's one-off events collected while the screen is composed, as the lowered screens call it. */
object EventCollectors {
    /** Each event of [events] goes to [onEvent] (a one-argument function), restarted when either changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observe(events: Flow<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) = composer.call {
        LaunchedEffect(events, onEvent) { events.collect { (onEvent as (Any?) -> Any?)(it) } }
    }
}
