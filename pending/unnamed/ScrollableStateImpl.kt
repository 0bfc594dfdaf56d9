/*
 * Scroll state that passes each scroll delta to the given function and runs scroll blocks one at a
 * time through a mutator mutex. scroll takes the mutex at the caller's priority and raises a
 * scrolling flag for the length of the block, and isScrolling reads that flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

class ScrollableStateImpl(val scrollDelta: (Float) -> Float) : ScrollHandler {
    /**
     * The scope handed to every scroll block is built around this object as its consumer.
     */
    private val scrollScope: ScrollScopeImpl = ScrollScopeImpl(scrollConsumer = this)

    private val mutatorMutex: MutatorMutex = MutatorMutex()

    private val scrollInProgress: MutableState<Boolean> = mutableStateOf(false)

    private val scrollForwardFlag: MutableState<Boolean> = mutableStateOf(false)

    private val scrollBackwardFlag: MutableState<Boolean> = mutableStateOf(false)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        coroutineScope {
            // A new block of equal or higher priority cancels the one already running.
            mutatorMutex.mutateWith(scrollScope, scrollPriority) {
                scrollInProgress.value = true
                try {
                    block()
                } finally {
                    scrollInProgress.value = false
                }
            }
        }
    }

    override val isScrolling: Boolean
        get() = scrollInProgress.value

    /**
     * The return value is whatever scrollDelta reports.
     */
    override fun dispatchDelta(delta: Float): Float = scrollDelta(delta)
}
