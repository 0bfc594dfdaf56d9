/*
 * Routes a one-argument call to one of many unrelated actions, chosen by caseIndex, with target
 * and source fixed at construction and value given on each call. Most branches treat value as a
 * Number index into source as a list and pass the element, sometimes with the index, to target.
 * Other branches handle key events, constrain a layout reference, create a snapshot with a fresh
 * id, or remove source from a builder's items. Each branch casts target, source and value to the
 * types it expects, so a mismatched combination throws ClassCastException when invoked. The result
 * depends on the branch: Unit, a Boolean, a new snapshot, or whatever target returns.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

class DispatchFunction6(
    val caseIndex: Int,
    val target: Any,
    val source: Any,
) : (Any?) -> Any? {
    /**
     * A caseIndex with no branch of its own, including 7 and 9, reaches the else branch. That
     * branch treats source as a list and passes the element at value to target as a MapperFactory.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            (target as (Any?, Any?) -> Unit)((source as AbTestingItemData).abFeature, value as AbTestingValue)
            Unit
        }

        // Index branches truncate value through Number.toInt, so 2.9 selects element 2. An index
        // outside source throws IndexOutOfBoundsException from the list lookup.
        1 -> (target as ValueMapper3).invoke((source as List<*>)[(value as Number).toInt()])
        // Passes both the index and the element at it: value 1 over [a, b] calls target(1, b).
        2 -> (target as MultiFunction2).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        3 -> (target as MultiFunction2).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        4 -> {
            (target as ArticlesFragmentLambda).invoke(
                (source as ArticleViewData).article.id,
                (value as Number).toInt()
            )
            Unit
        }

        5 -> (target as MultiFunction2).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        6 -> (target as MultiFunction2).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )


        // Here source must be an ArrayList rather than any List, or the cast throws.
        8 -> (target as MultiFunction2).invoke(
            (value as Number).toInt(),
            (source as ArrayList<*>)[value.toInt()]
        )

        10 -> (target as SwitchFunction).invoke((source as List<*>)[(value as Number).toInt()])

        11 -> {
            val nativeKeyEvent = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
            // Back key released while a selection is shown clears the selection
            if ((target as Source2).handleState == TextHandleState.Selection && nativeKeyEvent.getKeyCode() == 4) {
                // Only event type 1 clears the selection and returns true, which consumes the
                // event. Any other event type for the same key returns false and leaves the
                // selection in place.
                if (KeyEventUtils.eventType(nativeKeyEvent) == 1) {
                    (source as SelectionManager).clearSelection(null)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        12 -> {
            val nativeKeyEvent = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
            // Key code 66 makes target reconfigure before source is invoked. The branch returns
            // false for every key, so the event is never reported as consumed.
            if (nativeKeyEvent.getKeyCode() == 66) {
                (target as Reconfigurable).reconfigure()
                ((source as Function0<*>)).invoke()
            }
            false
        }

        13 -> (target as DateTimeFormatLambda).invoke((source as List<*>)[(value as Number).toInt()])
        14 -> (target as LambdaDispatcher10).invoke(
            (source as List<*>)[(value as Number).toInt()]
        )

        15 -> (target as LambdaDispatcher10).invoke(
            (source as List<*>)[(value as Number).toInt()]
        )

        16 -> (target as LambdaDispatcher10).invoke(
            (source as List<*>)[(value as Number).toInt()]
        )

        17 -> (target as DispatchFunction2).invoke(
            (value as Number).toInt(),
            (source as ArrayList<*>)[value.toInt()]
        )

        18 -> (target as LambdaDispatcher5).invoke(
            (source as List<*>)[(value as Number).toInt()]
        )

        19 -> (target as LambdaDispatcher5).invoke(
            (source as List<*>)[(value as Number).toInt()]
        )

        20 -> {
            // The cast smart-casts value, so the following lines use it as a PropertyOwner. It is
            // constrained horizontally between target and the parent's end, and vertically between
            // the parent's top and source's top.
            value as PropertyOwner
            value.linkHorizontally(target as HorizontalAnchor, value.parent.end)
            value.linkVertically(value.parent.top, (source as ConstrainedReference).top)
            value.setWidth(SizeRange("spread"))
            value.setHeight(SizeRange("preferWrap"))
            Unit
        }

        21 -> {
            val invalid = value as SparseLongSet
            // Each snapshot takes the next id from the shared counter
            val id = synchronized(SnapshotUtils.lock) {
                // also yields the value read before the increment: a counter at 5 gives id 5 and
                // leaves 6. Reading and incrementing under one lock keeps two snapshots from
                // sharing an id.
                SnapshotUtils.nextSnapshotId.also {
                    SnapshotUtils.nextSnapshotId++
                }
            }
            // value becomes the invalid set, and target and source are passed as the two Function1
            // arguments in that order.
            WritableSnapshot(
                id,
                invalid,
                target as Function1<*, *>,
                source as Function1<*, *>,
            )
        }

        22 -> (target as DispatchFunction2).invoke(
            (value as Number).toInt(),
            (source as ArrayList<*>)[value.toInt()]
        )

        23 -> {
            val builder = target as CustomTabsIntentBuilder
            // The removal holds builder.lock, so it cannot interleave with other code that locks
            // on it around items. remove drops only the first equal entry and does nothing if
            // source is absent.
            synchronized(builder.lock) {
                (builder.items as ArrayList<Any?>).remove(source)
            }
            Unit
        }

        24 -> (target as MultiFunction).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        25 -> (target as MultiFunction).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        26 -> (target as ScreenContentLambda3).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        27 -> (target as MultiFunction).invoke(
            (value as Number).toInt(),
            (source as List<*>)[value.toInt()]
        )

        28 -> (target as MultiFunction).invoke(
            (value as Number).toInt(),
            (source as ArrayList<*>)[value.toInt()]
        )

        else -> (target as MapperFactory).invoke((source as List<*>)[(value as Number).toInt()])
    }
}
