// Library copy of Compose UI's accessibility line text-segment iterator (next/previous line ranges from a TextLayoutResult); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * layout must be set before either range method runs, because every use dereferences it with !!.
 */
internal class LineRangeResolver(kind: Int) : AbstractPPTExtractor(kind) {
    var layout: TextLayoutResult? = null
    companion object {
        var cachedInstance: LineRangeResolver? = null
        val rtlDirection = ResolvedTextDirection.Rtl
        val ltrDirection = ResolvedTextDirection.Ltr
    }
    override fun getSmartRunRange(offset: Int): IntArray? {
        if (text.isEmpty() || offset >= text.length) return null
        val direction = rtlDirection
        val runStartOffset =
            if (offset < 0) layout!!.multiParagraph.getLineForOffset(0) else {
                val currentRun = layout!!.multiParagraph.getLineForOffset(offset)
                // An offset on the line's edge keeps that line; otherwise the run starts on the
                // next line.
                if (getLineEdge(currentRun, direction) == offset) currentRun else currentRun + 1
            }
        // Past the last line there is no following run.
        if (runStartOffset >= layout!!.multiParagraph.lineCount) return null
        // The end is exclusive, hence the +1. In a left-to-right paragraph, a line covering
        // offsets 10 to 19 gives the range 10 to 20.
        return getRange(getLineEdge(runStartOffset, rtlDirection), getLineEdge(runStartOffset, ltrDirection) + 1)
    }
    override fun getPlainRunRange(offset: Int): IntArray? {
        if (text.isEmpty()) return null
        // No run can end at or before offset 0.
        if (offset <= 0) return null
        val runEndOffset =
            if (offset > text.length) {
                layout!!.multiParagraph.getLineForOffset(text.length)
            } else {
                val currentRun = layout!!.multiParagraph.getLineForOffset(offset)
                // The line is kept only when offset sits just past its end edge; otherwise the run
                // ends on the previous line.
                if (getLineEdge(currentRun, ltrDirection) + 1 != offset) currentRun - 1 else currentRun
            }
        // Line -1 means the offset lies before the first line.
        if (runEndOffset < 0) return null
        return getRange(getLineEdge(runEndOffset, rtlDirection), getLineEdge(runEndOffset, ltrDirection) + 1)
    }

    // Start offset of the line when the direction differs from the paragraph's, else its last offset.
    fun getLineEdge(line: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layout!!.getLineStart(line)
        if (direction != layout!!.getParagraphDirection(lineStart)) {
            return layout!!.getLineStart(line)
        }
        return layout!!.getLineEnd(line) - 1
    }
}
