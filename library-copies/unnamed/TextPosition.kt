// Library copy of JetBrains markdown 0.7.3 LookaheadText.Position (org.intellij.markdown.parser; line, column and offset in the text being parsed, advance/nextLine/indent); only other copies of that library name it (MultiCaseLambda kind 28 points at the library class), out of the build: the build uses the library itself (markdown-jvm).
package unnamed

import org.intellij.markdown.MarkdownParsingException

/**
 * Column -1 means the position before the line's first character. Valid columns run from -1 to
 * lineText.length - 1, so an empty line allows only -1.
 */
class TextPosition(val source: ModifyParams, val lineIndex: Int, val column: Int, val offset: Int) {
    val lineText: String = (source.secondary as List<String>)[lineIndex]

    init {
        if (column < -1 || column >= lineText.length) {
            throw MarkdownParsingException("")
        }
    }

    /**
     * @return Distance from this position to the first character that is neither a space nor a tab, or null if there is none
     */
    fun indent(): Int? {
        // The result is relative to column. On the line "  x", starting from column -1, the result
        // is 3.
        return (maxOf(column, 0) until lineText.length)
                .find { c -> lineText[c] != ' ' && lineText[c] != '\t' }
                ?.let { it - column }
    }

    /**
     * Gives the offset of the next line's column -1 position, or null on the last line. For "abc"
     * at column 1 with offset 10, it gives 12.
     */
    fun nextLineOffset(): Int? {
        return if (lineIndex + 1 < (source.secondary as List<String>).size) {
            (lineText.length - column + offset)
        } else null
    }

    fun remainingLength(): Int = (lineText.length - column + offset)

    fun nextLine() = nextLineOffset()?.let { advance(it - offset) }

    /**
     * Walks forward across lines and lands on column -1 each time it crosses one. Returns null if
     * the stride runs past the last line. For example, "abc" at column 1 with stride 3 ends on
     * column 0 of the next line.
     */
    fun advance(stride: Int): TextPosition? {
        var position: TextPosition? = this
        var distance = stride
        while (distance != 0) {
            val col = position!!.column
            val distToEol = position.lineText.length - col
            if (col + distance < position.lineText.length) {
                return TextPosition(position.source, position.lineIndex, col + distance, position.offset + distance)
            } else if (position.nextLineOffset() != null) {
                distance -= distToEol
                position = TextPosition(position.source, position.lineIndex + 1, -1, position.offset + distToEol)
            } else {
                return null
            }
        }

        return position
    }

    /**
     * Equality and hash use only offset, so line, column and source are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass !== other.javaClass) return false
        return offset == (other as TextPosition).offset
    }

    override fun hashCode(): Int {
        return offset
    }

    override fun toString(): String {
        val restStr = if (column != -1) lineText.substring(column) else ("\\n" + lineText)
        return "Position: '$restStr'"
    }
}
