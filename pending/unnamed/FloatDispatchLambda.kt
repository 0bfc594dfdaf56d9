/*
 * Runs one of four float animations, chosen by kind, on a receiver that arrives untyped and is
 * cast only when the block runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.TransitionState

class FloatDispatchLambda(
  private val kind: Int,
  private val receiver: Any?,
  private val value: Float,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // Kinds 0, 1 and 2 call animateTo on a loader, transition state or list state, and any other
    // value snaps an offset; a receiver of the wrong type throws ClassCastException.
    when (kind) {
      0 -> (receiver as WishlistLoader).animateTo(value)
      1 -> (receiver as TransitionState).animateTo(value)
      2 -> (receiver as ListState).animateTo(value)
      else -> (receiver as OffsetDecayState).offset.snapTo(value)
    }
  }
}
