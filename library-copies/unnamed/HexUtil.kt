// Library copy of Ktor's http-cio internals (default HTTP method lookup tree, hex digit table, caseInsensitiveHash); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object HexUtil {
    const val DEFAULT_VALUE = 0

    private val defaultMethodTree = CharTree.build(
        HttpMethod2.all,
        { it.value.length },
        { method, index -> method.value[index] },
    )

    // Hex digit value for every byte value, -1 where the character is not a hex digit
    private val hexTable = (0..255).map { code ->
        when (code) {
            in 48 until 58 -> code - 48L
            in 97..102 -> 10 + (code - 97L)
            in 65..70 -> 10 + (code - 65L)
            else -> -1L
        }
    }.toLongArray()

    /**
     * Hex string encoding of bytes.
     */
    private val HEX_LOWER_CHARS = (0..15).map {
        // Digits 10..15 map to 'a'..'f', so output is always lowercase.
        if (it < 10) (48 + it).toByte() else ('a' + it - 10).code.toByte()
    }.toByteArray()

    /**
     * Returns a case insensitive hash of text between [start] (inclusive) and [end] (exclusive)
     */
    fun CharSequence.caseInsensitiveHash(start: Int, end: Int): Int {
        // An empty range (start == end) returns 0.
        var hash = 0
        for (i in start until end) {
            var charAtI = this[i].code
            // Convert uppercased to lowercase
            if (charAtI in 'A'.code..'Z'.code) {
                // Adds 32, for example 'A' (65) becomes 'a' (97). Only ASCII letters are folded.
                charAtI = charAtI + ('a' - 'A')
            }
            // "Ab" and "aB" both give 97*31+98 = 3105. Long input overflows and wraps silently.
            hash = hash * 31 + charAtI
        }
        return hash
    }

    fun throwInvalidDigit(number: CharBuilder, index: Int): Nothing {
        throw NumberFormatException("Invalid number: $number, wrong digit: ${number[index]} at position $index")
    }
}
