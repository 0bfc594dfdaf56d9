/*
 * Finds paragraph ranges in the String held in primary: findIndexes searches forward from an index
 * and computeInts searches backward. Each skips the run of '\n' between paragraphs, extends to the
 * paragraph's far edge with isLineStart or isLineEnd, and passes both bounds to getRange. A line
 * start is a non-newline character at index 0 or after '\n'. A line end is the position after a
 * non-newline character when '\n' or the end of text follows. Empty text, or no paragraph in the
 * search direction, gives null.
 */
package unnamed

class LineBreakIterator(i: Int) : SwitchableBase(i) {
    override fun findIndexes(i: Int): IntArray? {
        val text = primary as String?
        val length = text!!.length
        if (length <= 0) {
            return null
        }
        var index = i
        if (index >= length) {
            return null
        }
        if (index < 0) {
            index = 0
        }
        // Skip empty lines to the start of the next paragraph.
        while (index < length) {
            val current = primary as String?
            if (current!![index] != '\n' || isLineStart(index)) {
                break
            }
            index++
        }
        if (index >= length) {
            return null
        }
        // In "ab\n\ncd" from index 2, the skip stops at 4 and end grows to 6, giving the range 4
        // to 6.
        var end = index + 1
        while (end < length && !isLineEnd(end)) {
            end++
        }
        return getRange(index, end)
    }

    override fun computeInts(i: Int): IntArray? {
        val text = primary as String?
        val length = text!!.length
        if (length <= 0) {
            return null
        }
        if (i <= 0) {
            return null
        }
        var index = i
        if (index > length) {
            index = length
        }
        // Skip empty lines back to the end of the previous paragraph.
        while (index > 0) {
            val current = primary as String?
            if (current!![index - 1] != '\n' || isLineEnd(index)) {
                break
            }
            index--
        }
        if (index <= 0) {
            return null
        }
        // From index 4 in the same text, the back skip stops at 2 and start falls to 0, giving the
        // range 0 to 2.
        var start = index - 1
        while (start > 0 && !isLineStart(start)) {
            start--
        }
        return getRange(start, index)
    }

    fun isLineEnd(i: Int): Boolean {
        if (i > 0) {
            val text = primary as String?
            if (text!![i - 1] != '\n') {
                val current = primary as String?
                if (i != current!!.length) {
                    val following = primary as String?
                    if (following!![i] != '\n') {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    fun isLineStart(i: Int): Boolean {
        val text = primary as String?
        if (text!![i] != '\n') {
            if (i != 0) {
                val current = primary as String?
                if (current!![i - 1] != '\n') {
                    return false
                }
            }
            return true
        }
        return false
    }

    companion object {
        var INSTANCE: LineBreakIterator? = null
    }
}
