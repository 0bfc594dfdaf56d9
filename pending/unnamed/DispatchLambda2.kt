/*
 * A single Function1 whose behaviour is chosen by caseIndex: binding a long, handling a
 * confirmation CTA click, looping over a scope, reporting a string, placing placeables, or
 * inserting a collection into a list. The meaning of target and offset changes with each case.
 */
package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationEpoxyController
import androidx.compose.ui.layout.Placeable

class DispatchLambda2(val target: Any, val offset: Int, val caseIndex: Int): Function1<Any?, Any?> {
    /**
     * Fixes caseIndex at 5, so invoke takes the else branch. It inserts target's elements into the
     * argument list at index offset and returns the Boolean from addAll.
     */
    constructor(offset: Int, target: Collection<*>) : this(target, offset, 5)

    override fun invoke(`object`: Any?): Any? {
        when(caseIndex) {
            0 ->  {
                ((`object` as SqlPreparedStatement).bindLong((offset.plus(1)), (target as Long)))

            }
            1 -> {
                return (target as BookingConfirmationEpoxyController).ctaItemClick(offset, `object` as ConfirmationCta)

            }
            2 ->  {
                val scope = `object` as yqa

                val previous = xoe.v()
                val readObserver = if (previous != null) previous.e() else null
                xoe.D(previous, xoe.B(previous), readObserver)

                // -1 means no explicit count was set; fall back to 2
                var count = scope.a
                // For example, with offset 3 and scope.a at -1, count becomes 2, so scope.a(3) and
                // scope.a(4) are called.
                if (count == -1) {
                    count = 2
                }
                for (i in 0 until count) {
                    scope.a(offset + i)
                }

            }
            3 ->  {
                (target as ReviewCallback).invoke(`object` as String, offset)

            }
            4 -> {
                val placeables = target as ArrayList<*>
                val scope = `object` as PlacementScope
                val size = placeables.size;
                for (i in 0 until size) {
                    val placeable = placeables[i] as Placeable;
                    // For example, offset 100 and c 40 place the placeable at x 0, y 30.
                    val crossAxis = (offset - placeable.c);
                    PlacementScope.s(scope, placeable, 0, crossAxis / 2);
                }

            }
            else ->  return (`object` as MutableList<Any?>).addAll(offset, target as Collection<Any?>)
        }
        // Branches 0, 2, 3 and 4 return Unit, while branch 1 and the else branch return their
        // call's result.
        return Unit
    }
}
