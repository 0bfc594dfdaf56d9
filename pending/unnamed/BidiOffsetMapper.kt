/*
 * Finds a page-sized span of offsets in laid-out text, where a page is as tall as the node's
 * bounds. findIndexes walks one page down from an offset, computeInts one page up to an offset,
 * and both pass the two offsets to getRange. layoutResult and node are lateinit and must be set
 * before either method runs. Empty text, or bounds that throw IllegalStateException, give null.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

internal class CachedBidiOffsetMapper(i: Int) : OffsetMapper(i) {

    lateinit var layoutResult: TextLayoutResult
    lateinit var node: AccessibilityNode

    override fun findIndexes(ref: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (ref >= text.length) {
            return null
        }
        val pageHeight: Int
        try {
            val bounds = node.getBounds()
            pageHeight = Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }
        val start = ref.coerceAtLeast(0)
        val startLine = layoutResult.multiParagraph.getLineForOffset(start)
        // This is the page's bottom edge. Example: a start line top of 120 and a node height of
        // 400 give 520. If the last line's top is below 520, the line at 520 becomes the end line;
        // otherwise lineCount is used.
        val endLineTop = layoutResult.multiParagraph.getLineTop(startLine) + pageHeight
        val lastLineTop = layoutResult.multiParagraph.getLineTop(layoutResult.multiParagraph.lineCount - 1)
        var endLine = if (endLineTop < lastLineTop) {
            layoutResult.multiParagraph.getLineForVerticalPosition(endLineTop)
        } else {
            layoutResult.multiParagraph.lineCount
        }
        // Stepping back one line turns lineCount into the last line's index, and drops the line
        // found at the page bottom. In a left-to-right paragraph, the Ltr edge is the line's last
        // offset, and the +1 makes the end exclusive.
        endLine--
        return getRange(start, getLineEdgeIndex(endLine, stepOne) + 1)
    }

    override fun computeInts(position: Int): IntArray? {
        if (text.length <= 0) {
            return null
        }
        if (position <= 0) {
            return null
        }
        val pageHeight: Int
        try {
            val bounds = node.getBounds()
            pageHeight = Math.round(bounds.bottom - bounds.top)
        } catch (e: IllegalStateException) {
            return null
        }
        val end = position.coerceAtMost(text.length)
        val endLine = layoutResult.multiParagraph.getLineForOffset(end)
        val startLineTop = layoutResult.multiParagraph.getLineTop(endLine) - pageHeight
        var startLine = if (startLineTop > 0f) {
            layoutResult.multiParagraph.getLineForVerticalPosition(startLineTop)
        } else {
            0
        }
        // This applies only when the end is the text's length and the span covers more than one
        // line. In that case, the first line found is skipped.
        if (end == text.length && startLine < endLine) {
            startLine++
        }
        return getRange(getLineEdgeIndex(startLine, optionsMenu), end)
    }

    // Index of the line's edge on the side given by the direction
    fun getLineEdgeIndex(lineNumber: Int, direction: Direction): Int {
        val lineStart = layoutResult.getLineStart(lineNumber)
        // A direction that differs from the paragraph's gives the line's first offset. A matching
        // direction gives its last offset, which is one before getLineEnd.
        if (direction != layoutResult.getParagraphDirection(lineStart)) {
            return layoutResult.getLineStart(lineNumber)
        }
        return layoutResult.getLineEnd(lineNumber) - 1
    }

    companion object {
        var instance: CachedBidiOffsetMapper? = null

        /**
         * computeInts passes optionsMenu (Rtl) and findIndexes passes stepOne (Ltr).
         */
        val optionsMenu: Direction = Direction.Rtl
        val stepOne: Direction = Direction.Ltr
    }
}
