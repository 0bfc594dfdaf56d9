/*
 * Scans JSON text from a fixed character array that is refilled from reader as it drains, instead
 * of holding all input at once. Each scan steps through x, which returns an index unchanged below
 * the buffer limit and otherwise calls n, letting fillBuffer shift the unread tail to index 0.
 * When the reader ends, the limit shrinks, refillThreshold becomes -1 and no further refill
 * happens.
 */
package unnamed

open class JsonBufferLexer(
    @JvmField val reader: rw9,
    buffer: CharArray
) : k3() {

    /**
     * A refill starts once this many or fewer unread characters remain; -1 stops refills, since
     * the remaining count is never below 0.
     */
    @JvmField var refillThreshold = 128
    @JvmField val buffer = on0(buffer)

    init {
        fillBuffer(0)
    }

    /**
     * Moves the [start] characters that follow the current position to the beginning of the
     * buffer and fills the rest from the reader. At the end of input the buffer limit shrinks
     * and [refillThreshold] becomes -1.
     */
    fun fillBuffer(start: Int) {
        val buffer = buffer
        val array = buffer.b
        if (start != 0) {
            // Example: with limit 1024, a at 1000 and start 24, characters 1000..1023 move to
            // 0..23 and reading resumes at 24.
            array.copyInto(array, 0, a, a + start)
        }
        val oldLimit = buffer.c
        var offset = start
        while (offset != oldLimit) {
            val read = (reader.c as pv3).a(array, offset, oldLimit - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        a = 0
        // A short read means the reader ended, so the limit is cut to what was read and later
        // scans stop there.
        if (offset != oldLimit) {
            buffer.c = minOf(buffer.b.size, offset)
            refillThreshold = -1
        }
    }

    final override fun b(start: Int, end: Int) {
        d.append(buffer.b, start, end - start)
    }

    override fun c(): Boolean {
        n()
        var index = a
        while (true) {
            index = x(index)
            if (index == -1) {
                break
            }
            val c = buffer.b[index]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                a = index
                return k3.t(c)
            }
            index++
        }
        a = index
        return false
    }

    final override fun e(): String {
        h('"')
        val startPosition = a
        val localBuffer = buffer
        val endPosition = localBuffer.c
        val array = localBuffer.b
        var offset = startPosition
        var foundQuote = false
        while (offset < endPosition) {
            if (array[offset] == '"') {
                foundQuote = true
                break
            }
            ++offset
        }

        if (!foundQuote) {
            // Go over buffering part
            val r = x(startPosition)
            // Without a closing quote in the buffer, reading is handed to k from a, or an error is
            // raised at the last consumed position.
            if (r == -1) {
                // We didn't find closing quote before EOF
                val position = a - 1
                k3.q(
                    this,
                    "Expected quotation mark '\"', but had '" +
                        (if (a != localBuffer.c && position >= 0) localBuffer.b[position].toString() else "EOF") +
                        "' instead",
                    position, null, 4
                )
            }
            return k(localBuffer, a, r)
        }

        var index = startPosition
        while (index < offset) {
            if (array[index] == '\\') {
                return k(localBuffer, a, index)
            }
            index++
        }
        a = offset + 1
        // For input "abc" with the opening quote at 0, the quote is found at 4, a becomes 5 and
        // abc is returned.
        return array.concatToString(startPosition, minOf(offset, localBuffer.c))
    }

    override fun f(): Byte {
        n()
        var index = a
        var result = index
        while (true) {
            result = x(index)
            if (result == -1) {
                break
            }
            index = result + 1
            val s = ql0.s(buffer.b[result])
            // Codes equal to 3 are skipped; any other code is returned with a just past its
            // character, and 10 once input runs out.
            if (s != 3.toByte()) {
                a = index
                return s
            }
        }
        a = result
        return 10
    }

    override fun h(expected: Char) {
        n()
        var index = a
        var r = index
        while (true) {
            r = x(index)
            if (r == -1) {
                break
            }
            index = r + 1
            val cs = buffer.b[r]
            if (cs != ' ' && cs != '\n' && cs != '\r' && cs != '\t') {
                a = index
                // The first non-whitespace character is consumed even when it differs from
                // expected; B(expected) is then called.
                if (cs != expected) B(expected)
                return
            }
        }
        a = r
        B(expected)
    }

    final override fun n() {
        val oldLimit = buffer.c
        // With threshold 128 and limit 1024, a at 1000 leaves 24 characters, so fillBuffer(24)
        // runs; with a below 896 nothing happens.
        if (oldLimit - a > refillThreshold) return
        fillBuffer(oldLimit - a)
    }

    final override fun s(): CharSequence {
        return buffer
    }

    final override fun u(keyToMatch: String, caseInsensitive: Boolean): String? {
        return null
    }

    final override fun x(index: Int): Int {
        val localBuffer = buffer
        // Fast path
        if (index < localBuffer.c) {
            return index
        }
        a = index
        n()
        // After a refill the remaining characters start at index 0
        if (a == 0 && localBuffer.length != 0) {
            return 0
        }
        return -1
    }

    override fun y(): Int {
        var index = a
        while (true) {
            index = x(index)
            if (index == -1) {
                break
            }
            val c = buffer.b[index]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break
            }
            index++
        }
        a = index
        // Leaves a on the first non-whitespace character, or -1 at end of input.
        return index
    }

    final override fun z(start: Int, end: Int): String {
        val buffer = buffer
        // The end is clamped to the buffer limit, so a range past the data read yields only what
        // was read.
        return buffer.b.concatToString(start, minOf(end, buffer.c))
    }
}
