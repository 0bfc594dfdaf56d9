/*
 * Checks the text span from start to end against a rule and returns null on a match or a duc
 * describing the failure. Mode 0 requires the span to equal a fixed string. Mode 1 reads the span
 * as a decimal number of 1 to 9 characters and hands the value and its length to the setter, whose
 * result becomes the failure.
 */
package unnamed

class StringOrIntMatcher : cuc {
    private val mode: Int
    private val target: Any

    constructor(expected: String) : super(expected.length, "the predefined string $expected") {
        mode = 0
        target = expected
    }

    constructor(setter: gjf, name: String) : super(null, name) {
        mode = 1
        target = setter
    }

    override fun a(receiver: Any?, input: CharSequence, start: Int, end: Int): duc? {
        when (mode) {
            0 -> {
                val expected = target as String
                // Example: expected "UTC" matches only when the span is exactly "UTC". Any other
                // span yields g66 with code 3.
                return if (input.subSequence(start, end).toString() == expected) null else g66(expected, 3)
            }

            else -> {
                val length = end - start
                if (length < 1) {
                    return a98(1, 3)
                }
                // Nine digits at most keeps the value under Int.MAX_VALUE, since 999,999,999 fits.
                if (length > 9) {
                    return a98(9, 4)
                }
                val setter = target as xs0
                var value = 0
                var index = start
                while (index < end) {
                    // Digits accumulate left to right: "042" gives 0, then 4, then 42.
                    value = value * 10 + (input[index] - '0')
                    ++index
                }
                val result = setter.b(receiver, y06(value, length))
                return if (result == null) null else r7(result)
            }
        }
    }
}
