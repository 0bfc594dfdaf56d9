/*
 * Holds a text selection as start and end anchors plus a flag telling whether the handles crossed,
 * with value equality over all three fields.
 */
package unnamed

class TextSelection2(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean,
) {

    // handlesCrossed has no default and must always be given
    fun copy(start: AnchorInfo = this.start, end: AnchorInfo = this.end, handlesCrossed: Boolean): TextSelection2 {
        return TextSelection2(start, end, handlesCrossed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextSelection2) {
            return false
        }
        val textSelection = other
        return start == textSelection.start && end == textSelection.end && handlesCrossed == textSelection.handlesCrossed
    }

    override fun hashCode(): Int {
        // Combines the three hashes with multiplier 31 in field order, over the same fields equals
        // compares, so equal selections hash alike.
        return (((start.hashCode() * 31) + end.hashCode()) * 31) + handlesCrossed.hashCode()
    }

    override fun toString(): String {
        return MiscUtils2.appendBoolChar(StringBuilder("Selection(start=").append(start).append(", end=").append(end).append(", handlesCrossed="), handlesCrossed, ')')
    }
}
