package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Contract for running scroll blocks and dispatching raw deltas. Implementations must report
 * whether they are scrolling, and both directions default to scrollable.
 */
public interface ScrollHandler {
  public suspend fun scroll(
    scrollPriority: ContinuationOwner,
    block: suspend ScrollScope.() -> Unit,
  )

  public fun canScrollForward(): Boolean = true

  public fun canScrollBackward(): Boolean = true

  public fun isScrolling(): Boolean

  public fun dispatchDelta(delta: Float): Float
}
