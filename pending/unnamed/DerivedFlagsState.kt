/*
 * Wraps a scroll handler and delegates every member to it except the two direction flags, which
 * read derived states that FlagCalculator computes from flagSource.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Delegates scrolling to [scrollableState] and derives both scroll-direction flags from [flagSource].
 */
public class DerivedFlagsState(
  scrollableState: ScrollHandler,
  flagSource: Animation2,
) : ScrollHandler by scrollableState {

  /**
   * Passes 0 here and 1 for the forward flag; derivedStateOf recomputes each value only when state
   * it reads changes.
   */
  private val canScrollBackwardState: State<Boolean> = derivedStateOf(FlagCalculator(flagSource, 0))

  private val canScrollForwardState: State<Boolean> = derivedStateOf(FlagCalculator(flagSource, 1))

  public override val canScrollBackward: Boolean
    get() = canScrollBackwardState.value

  public override val canScrollForward: Boolean
    get() = canScrollForwardState.value
}
