package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

// The lowered Compose code's names for Compose's AnnotatedString and TextRange. A TextRange in
// the lowered code is its packed Long: start in the high 32 bits, end in the low 32 bits.
typealias AnnotatedText = AnnotatedString

object TextRanges {
    /** TextRange.Zero. */
    const val ZERO: Long = 0L

    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic fun of(start: Int, end: Int): Long = pack(start, end)

    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()

    @JvmStatic fun length(range: Long): Int = TextRange(start(range), end(range)).length

    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    @JvmStatic fun start(range: TextRange): Int = range.start

    @JvmStatic fun end(range: TextRange): Int = range.end

    @JvmStatic fun length(range: TextRange): Int = range.length

    @JvmStatic fun isCollapsed(range: TextRange): Boolean = range.collapsed
}
