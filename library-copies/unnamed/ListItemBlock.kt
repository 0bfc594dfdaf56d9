// Library copy of intellij-markdown's ListItemMarkerBlock (MarkerBlockImpl over MarkdownConstraints; the copies call them ConstraintState/ParseConstraints); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import org.intellij.markdown.MarkdownParsingException

/**
 * List item marker block that reports DONE as its default action, whose isDone is always true, and
 * which only continues on positions whose column is -1.
 */
internal class ListItemBlock(
    myConstraints: ParseConstraints, marker: LocationTracker, val markerChar: Char
) : ConstraintState(myConstraints, marker) {
    override val defaultAction: ConstraintAction
        get() = ConstraintAction.DONE
    
    override val definingToken: IElementType
        get() {
            // The marker characters '-', '*' and '+' make an unordered list, and any other
            // character makes an ordered list.
            return if (markerChar == '-' || markerChar == '*' || markerChar == '+') {
                MarkdownNodeTypes.UNORDERED_LIST
            } else {
                MarkdownNodeTypes.ORDERED_LIST
            }
        }
    
    override val isDone: Boolean
        get() = true
    
    override fun canHandle(pos: TextPosition): Boolean {
        return pos.column == -1
    }
    
    /**
     * Points at the offset of the next line, or at -1 when there is no next line.
     */
    override fun indexOf(pos: TextPosition): Int = pos.nextLineOffset() ?: -1
    
    /**
     * Call this only where canHandle holds, because a column other than -1 throws
     * MarkdownParsingException.
     */
    override fun nextState(pos: TextPosition, currentConstraints: ParseConstraints): ConstraintResult {
        if (pos.column != -1) {
            throw MarkdownParsingException("")
        }
        
        val markerLength = PositionUtils.countMatches(pos, constraints)
        
        // Three or more matches end the item with DEFAULT_DONE before any start position is looked
        // up.
        if (markerLength >= 3) {
            return ConstraintResult.DEFAULT_DONE
        }
        
        val startPos = PositionUtils.findStart(pos, markerLength) ?: return ConstraintResult.DEFAULT_DONE
        val newConstraint = ConstraintFactory.forConstraints(startPos, constraints)
        
        // Constraints of another type fail this cast with ClassCastException, and an empty item
        // list is rejected on the next line.
        val listConstraints = constraints as ListConstraints
        if (listConstraints.items.isEmpty()) {
            throw IllegalArgumentException("List constraints should contain at least one item")
        }
        // This returns NOTHING_PROPAGATE only when the new constraint accepts the current ones and
        // has no item at the last index; with 2 items, for example, it checks index 1.
        if (newConstraint.accepts(constraints) && !newConstraint.hasItemAt(listConstraints.items.size - 1)) {
            return ConstraintResult.NOTHING_PROPAGATE
        }
        return ConstraintResult.DEFAULT_DONE
    }
}
