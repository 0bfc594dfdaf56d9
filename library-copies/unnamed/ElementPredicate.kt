// Library copy of Compose Foundation's lazy layout beyond-bounds layout loop condition (hasMoreContent for the current interval and direction); only the kotlinx.collections.immutable PersistentList copy's signature names it, out of the build: the build uses the library itself.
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
