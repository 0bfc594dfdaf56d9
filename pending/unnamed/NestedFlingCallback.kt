/*
 * Feeds nested scroll and fling events into an anchored drag state, so the state can take motion
 * before and after the child scrolls. Pre-scroll and pre-fling claim only negative values, and
 * both scroll callbacks act only on user input. Post-scroll claims user-input deltas of either
 * sign, and post-fling always starts a settle and reports all velocity as consumed. The casts of
 * stateHolder and orientationOrScope depend on variant, so a pair that does not match the variant
 * throws ClassCastException on the first event.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.TransitionState

/**
 * Variant 0 drives a [TransitionState] along the [Orientation] held in [orientationOrScope];
 * any other variant drives a [VerticalDragState] on the y axis and settles it in the
 * [CoroutineScope] held in [orientationOrScope].
 */
public class NestedFlingCallback(
  val variant: Int,
  val stateHolder: Any,
  val orientationOrScope: Any,
) : NestedScrollConnection {
  /**
   * Places a scalar on the axis given by orientationOrScope and leaves the other axis at 0, so 5f
   * with Vertical gives Offset(0, 5). It is valid only for variant 0, where orientationOrScope is
   * an Orientation.
   */
  fun Float.toPackedOffset(): Offset {
    val orientation = orientationOrScope as Orientation
    val horizontal = if (orientation == Orientation.Horizontal) this else 0f
    val vertical = if (orientation == Orientation.Vertical) this else 0f
    return Offset(horizontal, vertical)
  }

  public override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    when (variant) {
      0 -> {
        val delta = if ((orientationOrScope as Orientation) == Orientation.Horizontal)
                available.x else available.y
        // Only negative deltas from user input are taken before the child scrolls. Positive deltas
        // and deltas from other sources pass through as Offset.Zero.
        return if (delta < 0f && source == NestedScrollSource.UserInput) {
          val currentStateHolder = stateHolder as TransitionState
          val scroll = currentStateHolder.newOffsetForDelta(delta)
          // A NaN offset counts as 0 here. For example, a new offset of -30 with a NaN previous
          // offset reports -30 as consumed.
          val prev = if (!currentStateHolder.offset.isNaN()) currentStateHolder.offset else 0f
          // The state is written before the consumed amount is returned. That amount is scroll
          // minus the old offset, which equals delta only when newOffsetForDelta returns the
          // offset plus delta.
          currentStateHolder.offsetState.floatValue = scroll
          (scroll - prev).toPackedOffset()
        }
            else Offset.Zero
      }
      else -> {
        val delta = available.y
        return if (delta < 0f && source == NestedScrollSource.UserInput) {
          val dragState = stateHolder as VerticalDragState
          val scroll = dragState.newOffsetForDelta(delta)
          // The consumed amount is measured against requireOffset() before the next line writes
          // the new value; if the two lines were swapped, it would always be 0.
          val consumed = scroll - dragState.requireOffset()
          setFloatState(dragState.offsetState, scroll)
          Offset(0f, consumed)
        }
            else Offset.Zero
      }
    }
  }

  public override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource,
  ): Offset {
    when (variant) {
      0 -> {
        // After the child has scrolled, any user-input delta of either sign is claimed, so the
        // state takes whatever the child left.
        return if (source == NestedScrollSource.UserInput) {
          val currentStateHolder = stateHolder as TransitionState
          val delta = if ((orientationOrScope as Orientation) == Orientation.Horizontal)
                  available.x else available.y
          val scroll = currentStateHolder.newOffsetForDelta(delta)
          val prev = if (currentStateHolder.offset.isNaN()) 0f else currentStateHolder.offset
          currentStateHolder.offsetState.floatValue = scroll
          (scroll - prev).toPackedOffset()
        }
            else Offset.Zero
      }
      else -> {
        return if (source == NestedScrollSource.UserInput) {
          val dragState = stateHolder as VerticalDragState
          val scroll = dragState.newOffsetForDelta(available.y)
          val consumedDelta = scroll - dragState.requireOffset()
          setFloatState(dragState.offsetState, scroll)
          Offset(0f, consumedDelta)
        }
            else Offset.Zero
      }
    }
  }

  /**
   * Claims the whole fling only when the velocity is negative and the offset is still above the
   * lowest anchor. Variant 0 calls settle directly, while the other variant launches settle in the
   * held scope and returns at once.
   */
  public override suspend fun onPreFling(available: Velocity): Velocity {
    when (variant) {
      0 -> {
        val currentStateHolder = stateHolder as TransitionState
        val velocity = if ((orientationOrScope as Orientation) == Orientation.Horizontal)
                available.x else available.y
        val currentOffset = currentStateHolder.requireOffset()
        // With no anchors, minOrNull gives null and the bound becomes NaN. A comparison with NaN
        // is false, so the fling passes through as Velocity.Zero.
        return if (velocity < 0f &&
            currentOffset > (currentStateHolder.anchors.positions.values.minOrNull() ?: Float.NaN)) {
          currentStateHolder.settle(velocity)
          available
        }
            else Velocity.Zero
      }
      else -> {
        val velocity = available.y
        val dragState = stateHolder as VerticalDragState
        val currentOffset = dragState.requireOffset()
        val minAnchor = dragState.anchors.minAnchor()
        return if (velocity < 0f && currentOffset > minAnchor) {
          (orientationOrScope as CoroutineScope).launch { dragState.settle(velocity) }
          available
        }
            else Velocity.Zero
      }
    }
  }

  /**
   * Settles with whatever velocity the child left and reports all of it as consumed, even when
   * that velocity is zero.
   */
  public override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    when (variant) {
      0 -> {
        val currentStateHolder = stateHolder as TransitionState
        val velocity = if ((orientationOrScope as Orientation) == Orientation.Horizontal)
                available.x else available.y
        currentStateHolder.settle(velocity)
      }
      else -> {
        val velocity = available.y
        val dragState = stateHolder as VerticalDragState
        (orientationOrScope as CoroutineScope).launch { dragState.settle(velocity) }
      }
    }
    return available
  }
}
