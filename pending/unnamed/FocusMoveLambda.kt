/*
 * Acts as a callback over a BoundsSearchScope during a focus move. It returns true at once unless
 * child is the owner's active focus target; otherwise it runs one of two searches.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FocusMoveLambda(private val child: FocusNode, private val focusNode: FocusNode, private val childRect: Any?, private val rotMatrix: Int, private val rect: FocusCallback, private val it: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val boundsScope = scope as BoundsSearchScope
        val requester = focusNode
        val activeNode = (requireOwner(requester).focusOwner as DefaultFocusOwner).activeFocusTarget()
        // When it is 0, className runs with childRect as a FocusNode; any other value runs
        // oneDimensionalSearch with childRect as a FocusRect. A false result becomes null while
        // the scope has more content.
        return when (it) {
            0 -> {
                if (child !== activeNode) return true

                className(requester, childRect as FocusNode, rotMatrix, rect)
            }

            else -> {
                if (child !== activeNode) return true

                oneDimensionalSearch(rotMatrix, rect, requester, childRect as FocusRect)
            }
        }.takeIf { it || !boundsScope.hasMoreContent() }
    }
}
