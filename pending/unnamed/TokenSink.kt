/*
 * Walks the parent's token positions limited to a list of index ranges, returning a fresh cursor
 * on each step instead of changing this one.
 */
package unnamed

class TokenSink(
    val parent: BookingUrlsUseCase,
    val ranges: List<IntRange>,
    val rangeIndex: Int,
    position: Int,
) : ParseCursor(parent, position, 9) {
    /**
     * Starts at the first range's start, or at -1 when ranges is empty.
     */
    constructor(parent: BookingUrlsUseCase, ranges: List<IntRange>) : this(parent, ranges, 0, ranges.firstOrNull()?.first ?: -1)

    override fun current(): TokenType? {
        val range = ranges.getOrNull(rangeIndex) ?: return null
        // Yields null once the following position would leave the current range.
        if (position + 1 !in range) return null

        return peek(1).type
    }

    override fun next(): TokenSink {
        if (rangeIndex >= ranges.size) return this

        val range = ranges[rangeIndex]
        return if (position == range.last) {
            val newRangeIndex = rangeIndex + 1
            // Past the last range, position jumps to the parent's token count.
            val newPosition = ranges.getOrNull(newRangeIndex)?.first ?: parent.tokens.size

            TokenSink(parent, ranges, newRangeIndex, newPosition)
        } else {
            TokenSink(parent, ranges, rangeIndex, position + 1)
        }
    }
}
