// Library copy of Compose foundation's pager fling-behavior wrapper (runs the snap fling, then settles the pager's page offset); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
package unnamed

import kotlin.math.absoluteValue

/**
 * Runs a drag through [draggableState] and lets [sliderState] settle when only a
 * negligible page offset is left afterwards.
 */
class DragValueHandler(
    private val draggableState: FloatAnimationRunner,
    private val sliderState: PagerState,
) : AnimationSpec {
    override suspend fun dragBy(event: Event, value: Float): Float {

        val returnValue = draggableState.animateAndGetDelta(
            event,
            value,
            object : PagerAdapter<Float> {
                override suspend fun perform(progress: Float): Float {
                    // Each delta is handed back negated.
                    return (-progress).also {
                        sliderState.pageState.floatValue
                    }
                }

            }
        )
        val pageState = sliderState.pageState
        when {
            // Zero, or an offset of 0.001 or more, is left as it is. For example, 0.0005 is
            // settled here and 0.002 is not.
            pageState.floatValue == 0f || !(pageState.floatValue.absoluteValue < 0.001) -> pageState.floatValue
            else -> {
                // Only a tiny, non-zero offset is left: settle it
                val page = pageState.intValue
                // The snap animation runs in its own coroutine, so snapToPage below does not wait
                // for it.
                if (sliderState.snapSettings.isEnabled) sliderState.scopeHolder.scope.launch {
                    sliderState.animateScrollSnapState()
                }
                sliderState.snapToPage(
                    targetPage = 0f,
                    expectedPage = page,
                    skipAnimation = false
                )
            }
        }

        // Always returns the drag's delta, whether or not settling happened.
        return returnValue
    }
}
