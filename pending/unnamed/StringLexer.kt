/*
 * Scans JSON held wholly in one String by indexing it directly, over the currentPosition shared
 * with JsonLexer. When input runs out, expectChar sets that position to -1, and isAtValueStart,
 * nextTokenKind and skipWhitespace then see no more input. Whitespace is always space, newline,
 * carriage return or tab. consumeKey is pure lookahead and leaves the position as it found it.
 */
package unnamed

open class StringLexer(private val source: String) : JsonLexer() {
    /**
     * Stops on the first non-whitespace char without consuming it and asks JsonLexer whether a
     * value can start there; if only whitespace is left, it parks at source.length and returns
     * false.
     */
    public override fun isAtValueStart(): Boolean {
        var cur = currentPosition
        if (cur == -1) return false
        val source = source
        while (cur < source.length) {
            val c = source[cur]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = cur
                return JsonLexer.isValidValueStart(c)
            }
            ++cur
        }
        currentPosition = cur
        return false
    }

    /**
     * Fast path: for input "ab", the opening quote is consumed, the substring ab is returned, and
     * the position moves past the closing quote; the first backslash before that quote hands off
     * to readEscapedString at its index.
     */
    public final override fun readString(): String {
        expectChar('"')
        val start = currentPosition
        val lastPosition = source.indexOf('"', start)
        // No closing quote anywhere: lenient consumption moves the position to where scanning
        // stopped, which the error names, or EOF.
        if (lastPosition == -1) {
            consumeStringLenient()
            val position = currentPosition
            fail(
                "Expected quotation mark '\"', but had '${if (position == source.length || position < 0) "EOF" else source[position]}' instead",
                position
            )
        }
        for (index in start until lastPosition) {
            if (source[index] == '\\') return readEscapedString(
                source,
                currentPosition,
                index
            )
        }
        currentPosition = lastPosition + 1
        return source.substring(start, lastPosition)
    }

    /**
     * Unlike isAtValueStart, this consumes the char it classifies; with only whitespace left it
     * moves to source.length and returns 10.
     */
    public override fun nextTokenKind(): Byte {
        var cur = currentPosition
        val source = source
        while (cur != -1 && cur < source.length) {
            val c = source[cur++]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = cur
                return AnalyticsTracker2.charToTokenClass(c)
            }
        }
        currentPosition = source.length
        return 10
    }

    override fun expectChar(char: Char) {

        var cur = currentPosition
        if (cur == -1) {
            unexpectedToken(char)
        }
        val source = source
        while (cur < source.length) {
            val c = source[cur++]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = cur
                if (c != char) unexpectedToken(char)
                return
            }
        }
        currentPosition = -1
        unexpectedToken(char)
    }

    final override fun source(): CharSequence = source
    public final override fun consumeKey(
        keyToMatch: String,
        expectedIgnoreWhitespace: Boolean
    ): String? {
        var posStart = currentPosition
        try {
            // Needs token kind 6, a string equal to keyToMatch, then kind 5, and returns the
            // string peeked after that; any mismatch gives null.
            if (nextTokenKind() != 6.toByte()) return null

            var keyString = peekString(expectedIgnoreWhitespace)
            if (keyString != keyToMatch) return null
            peekedString = null

            if (nextTokenKind() != 5.toByte()) return null
            val s = peekString(expectedIgnoreWhitespace)
            return s
        } finally {
            currentPosition = posStart
            peekedString = null
        }
    }

    final override fun indexOrRefill(index: Int): Int {
        // No refill is possible, so any index past the end gives -1.
        if (index < source.length) return index
        return -1
    }

    override fun skipWhitespace(): Int {

        var current = currentPosition
        if (current == -1) return current

        loop@ while (current < source.length) {
            val ch = source[current]
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                current++

            } else {
                break@loop
            }
        }
        currentPosition = current
        return current
    }
}
