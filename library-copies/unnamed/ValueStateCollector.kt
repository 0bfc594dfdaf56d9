// Library copy of Compose UI text AsyncFontListLoader (loads a font list, publishes the typeface state, reports TypefaceResult); only its continuation copy names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext

internal class ValueStateCollector(
    private val items: List<Any>,
    initial: Any?,
    private val source: TypefaceRequestKey,
    coroutineContext: Any?,
    private val onResult: (CollectedState) -> Unit,
    cs: Any?,
) : StateValue {
    private val state =
        mutableStateOf<Any?>(initial)

    override val value: Any?
        get() = state.value

    private var started: Boolean = true

    suspend fun collect() {
        try {
            for (item in items) {
            }
        } finally {
            // This reads the calling coroutine's context; the constructor argument of the same
            // name is not kept. The finally block also runs on cancellation.
            val wasActive = isJobActive(coroutineContext)
            started = false

            val finalValue = value

            // started is cleared before the callback, which gets the last state value.
            onResult(CollectedState(finalValue, wasActive))
        }
    }
}
