// Library copy of Compose foundation's androidx.compose.foundation.ScrollState (value/maxValue int states, MutatorMutex, Saver, canScrollForward/Backward); pending/unnamed/AnimatedScrollState.kt now names the real ScrollState for the app's callers, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf

class AnimatedScrollState(initial: Int) : ScrollHandler {
    val currentValueState = mutableIntStateOf(initial)
    /**
     * Starts at Int.MAX_VALUE, so the value has no practical upper bound until a maximum is
     * stored.
     */
    val maxValueState = mutableIntStateOf(Integer.MAX_VALUE)
    val pendingValueState = mutableIntStateOf(0)
    val lastValueState = mutableIntStateOf(0)
    val mutatorMutex = Alignment2()
    val scrollableState: ScrollableStateImpl
    var dragOffset: Float = 0.0f

    companion object {
        @JvmField
        val Saver = StateSaver(26, SaveFunction(5), RestoreFunction(28))
    }

    /**
     * scrollableState is assigned here, after the states above exist and before the derived states
     * declared below are created.
     */
    init {
        val adjustValueAction = AdjustValueAction(this, 0)
        this.scrollableState = ScrollableStateImpl(adjustValueAction)
    }

    @Override
    override suspend fun scroll(
        mutatePriority: ContinuationOwner,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Scrolling and delta dispatch all go through scrollableState, which was built around the
        // adjust-value action.
        scrollableState.scroll(mutatePriority, block)
    }

    @Override
    override fun isScrolling(): Boolean = scrollableState.isScrolling

    @Override
    override fun canScrollForward(): Boolean = canScrollBackward.value

    @Override
    override fun canScrollBackward(): Boolean = canScrollForward.value

    @Override
    override fun dispatchDelta(delta: Float): Float = scrollableState.dispatchDelta(delta)

    /** Provide the maximum value of the [AnimatedScrollState].  */
    fun getMaxValue(): Int = maxValueState.intValue

    /**
     * derivedStateOf recomputes these only when the states read by their callbacks change.
     */
    val canScrollForward = derivedStateOf(DerivedStateCallback(this, 0))
    val canScrollBackward = derivedStateOf(DerivedStateCallback(this, 1))

    /**
     * Provides the current value of the [AnimatedScrollState].
     */
    fun getCurrentValue(): Int = currentValueState.intValue
}
