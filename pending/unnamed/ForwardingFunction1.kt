/*
 * Adapts one of several single-argument actions to a Function1, choosing the action by caseIndex
 * and casting target and p1 to the types that case expects. A caseIndex paired with the wrong
 * target or argument type fails with ClassCastException when invoked, not when constructed. Most
 * cases return Unit, while case 7 returns a comparison result and case 9 returns null.
 */
package unnamed

import coil3.request.Disposable

class ForwardingFunction1(
    var target: Any? = null,
    val caseIndex: Int = 6,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (target as BranchingLambda).invoke(p1 as PhotoData)
            1 -> (target as AvailabilityFragmentLambda).invoke(p1 as String)
            2 -> (target as CartItemCardData).trackItem.invoke()
            3 -> (target as Subscriber).cancel()
            4 -> (target as CompareCallbacks).onCompareItemRemove(p1 as CompareItem)
            5 -> {
                val scope = p1 as ConstraintScope
                ConstraintScope.linkAnchors(scope, target as HorizontalAnchor, scope.parent.edge)
                scope.setWidth(DimensionSpec("spread"))
                scope.setHeight(DimensionSpec("parent"))
            }
            6 -> {
                val enabled = p1 as Boolean
                // Case 6 accepts a null target and then leaves the toggle untouched.
                val holder = target as ToggleHolder?
                if (holder != null) {
                    holder.enabled = enabled
                }
            }
            7 -> return compareValues((p1 as Pair<*, *>).first as String, target as Comparable<String>?)
            8 -> {
                val values = (p1 as TransformMatrix).values
                val node = target as AttachableNode
                if (node.isAttached) {
                    requireOwner(node).applyTransform(node, values)
                }
            }
            9 -> {
                (target as PersistentList2).get((p1 as Number).toInt())
                return null
            }
            else -> (target as Disposable).dispose()
        }
        return Unit
    }
}
