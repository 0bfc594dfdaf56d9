/*
 * Placement callback that puts the first placeable at (firstStart, firstEnd) and the second at
 * secondStart horizontally and counter's value vertically.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable

internal class ApplyDimensionsLambda(
    val first: Placeable,
    val firstStart: Int,
    val firstEnd: Int,
    val second: Placeable,
    val secondStart: Int,
    val counter: Ref.IntRef
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val firstPlaceable = first
            val firstX = firstStart
            val firstY = firstEnd
            firstPlaceable.place(firstX, firstY)

            val secondPlaceable = second
            val secondX = secondStart
            // counter is read when placement runs, not when this is built, so changes made to the
            // shared IntRef before then move the second placeable.
            val secondY = counter.element
            secondPlaceable.place(secondX, secondY)
        }
    }
}
