package unnamed

import kotlin.jvm.internal.Ref

class ElementPredicate(
    val owner: LazyListBeyondBoundsModifier,
    val elementRef: Ref.ObjectRef<*>,
    val index: Int
) : BoundsCondition {
    override fun matches(): Boolean {
        // Reads elementRef at each call, so later reassignments of its element are seen.
        return owner.hasMoreContent(
            elementRef.element as BoundsInterval,
            index
        )
    }
}
