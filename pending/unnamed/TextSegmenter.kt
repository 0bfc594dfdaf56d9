/*
 * Finds the character or word range next to a cursor position in a text, using a
 * java.text.BreakIterator that must be assigned to breakIterator first. initialize stores the text
 * in the inherited text field and hands it to the iterator, so it must run before following or
 * preceding. following returns the range starting at or after the cursor, and preceding the range
 * ending at or before it. Both return arrays from the inherited getRange, or null when there is no
 * range. In word mode, isLetterOrDigit and isEndBoundary keep ranges on the edges of
 * letter-or-digit runs.
 */
package unnamed

import java.text.BreakIterator

// Mode 0 steps over characters, any other mode over words.
class TextSegmenter(val mode: Int) : SwitchableBase(1) {
    lateinit var breakIterator: BreakIterator

    /**
     * Returns the segment that starts at or after current, from a boundary start to the next
     * boundary after it.
     */
    override fun following(current: Int): IntArray? {
        when (mode) {
            0 -> {
                val length = (text as String).length
                if (length > 0 && current < length) {
                    // A negative cursor starts the scan at 0; for example, current = -3 on "ab"
                    // checks index 0 first.
                    var start = if (current < 0) 0 else current
                    do {
                        // Walks forward boundary by boundary until start lies on one. For "ab"
                        // with current 0, start 0 is a boundary and following gives 1, so the
                        // range is 0..1.
                        if (breakIterator.isBoundary(start)) {
                            val end = breakIterator.following(start)
                            // No boundary after start means start is the text end, so there is no
                            // segment.
                            if (end == BreakIterator.DONE) {
                                return null
                            }
                            return getRange(start, end)
                        }
                        start = breakIterator.following(start)
                    } while (start != BreakIterator.DONE)
                }
                return null
            }
            else -> {
                val length = (text as String).length
                if (length > 0 && current < length) {
                    var start = if (current < 0) 0 else current
                    do {
                        if (isLetterOrDigit(start) || isLetterOrDigit(start) && (start == 0 || !isLetterOrDigit(start - 1))) {
                            val end = breakIterator.following(start)
                            // The word is returned only if the next boundary closes a run of
                            // letters or digits. Otherwise the result is null, and the scan does
                            // not go on to later words.
                            if (end != BreakIterator.DONE && isEndBoundary(end)) {
                                return getRange(start, end)
                            }
                            return null
                        }
                        start = breakIterator.following(start)
                    } while (start != BreakIterator.DONE)
                }
                return null
            }
        }
    }

    /**
     * Mirror of following: returns the segment ending at or before current, with a cursor past the
     * end clamped to the length.
     */
    override fun preceding(current: Int): IntArray? {
        when (mode) {
            0 -> {
                val length = (text as String).length
                if (length > 0 && current > 0) {
                    // On "abc", current = 10 becomes 3.
                    var end = if (current > length) length else current
                    do {
                        if (breakIterator.isBoundary(end)) {
                            val start = breakIterator.preceding(end)
                            if (start == BreakIterator.DONE) {
                                return null
                            }
                            return getRange(start, end)
                        }
                        end = breakIterator.preceding(end)
                    } while (end != BreakIterator.DONE)
                }
                return null
            }
            else -> {
                val length = (text as String).length
                if (length > 0 && current > 0) {
                    var end = if (current > length) length else current
                    do {
                        // With a word BreakIterator on "hi there" and current 8, end 8 follows
                        // 'e'. preceding(8) then gives 3, and the range 3..8 is returned.
                        if (end <= 0 || isLetterOrDigit(end - 1) || isEndBoundary(end)) {
                            val start = breakIterator.preceding(end)
                            // The start must open a run: a letter or digit at start, with none
                            // just before it.
                            if (start != BreakIterator.DONE && isLetterOrDigit(start) && (start == 0 || !isLetterOrDigit(start - 1))) {
                                return getRange(start, end)
                            }
                            return null
                        }
                        end = breakIterator.preceding(end)
                    } while (end != BreakIterator.DONE)
                }
                return null
            }
        }
    }

    /**
     * Both modes store the text for the index checks and reset the iterator. breakIterator must
     * already be assigned, or the lateinit access throws.
     */
    fun initialize(text: String) {
        when (mode) {
            0 -> {
                this.text = text
                breakIterator.setText(text)
            }
            else -> {
                this.text = text
                breakIterator.setText(text)
            }
        }
    }

    /**
     * True when index sits just after a letter or digit and is either at the text end or before a
     * character that is neither. In "ab c", index 2 is true and index 1 is false.
     */
    fun isEndBoundary(index: Int): Boolean {
        if (index > 0 && isLetterOrDigit(index - 1)) {
            if (index == (text as String).length || !isLetterOrDigit(index)) {
                return true
            }
        }
        return false
    }

    /**
     * Negative indexes, and indexes at or past the length, count as neither letter nor digit, so
     * callers can probe index - 1 and index without their own bounds checks.
     */
    fun isLetterOrDigit(index: Int): Boolean {
        if (index >= 0) {
            if (index < (text as String).length) {
                return Character.isLetterOrDigit((text as String).codePointAt(index))
            }
        }
        return false
    }

    /**
     * Shared slots for a character-mode and a word-mode segmenter; both start as null and must be
     * assigned before use.
     */
    companion object {
        @JvmField
        var characterInstance: TextSegmenter? = null

        @JvmField
        var wordInstance: TextSegmenter? = null
    }
}
