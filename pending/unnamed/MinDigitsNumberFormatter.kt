/*
 * Appends an Int read through number to a StringBuilder, left-padded with zeros to minDigits
 * digits, optionally made absolute, and with a leading '+' once the value reaches
 * factors[plusSignIndex].
 */
package unnamed

class MinDigitsNumberFormatter (
    val number: ParameterSink,
    val minDigits: Int,
    val plusSignIndex: Int?,
) : NumberFormatterBase {
    override fun formatTo(
        thisRef: Any?,
        builder: StringBuilder,
        singleRowTextContentWrapper: Boolean,
    ) {
        val sb = StringBuilder()
        var value = (number(thisRef) as Number).toInt()

        if (singleRowTextContentWrapper && (value < 0)) {
            value = -value
        }

        val factors = IntPowers.POWERS_OF_TEN
        if ((plusSignIndex != null) && (value >= factors[plusSignIndex])) {
            sb.append('+')
        }

        // Taking factors[k] as 10^k with minDigits 3: value 7 becomes 7 + 1000 = 1007, and
        // dropping its first char leaves 007; -7 becomes -1007, and dropping index 1 leaves -007;
        // 100 or more is written unchanged.
        if (kotlin.math.abs(value) < factors[minDigits - 1]) {
            if (value >= 0) {
                sb.append(value + factors[minDigits])
                sb.deleteCharAt(0)
            } else {
                sb.append(value - factors[minDigits])
                sb.deleteCharAt(1)
            }
        } else {
            sb.append(value)
        }

        builder.append(sb)
    }

    init {
        if (minDigits < 0) {
            throw IllegalArgumentException("The minimum number of digits (${minDigits}) is negative".toString())
        }

        if (minDigits > 9) {
            throw IllegalArgumentException("The minimum number of digits (${minDigits}) exceeds the length of an Int".toString())
        }
    }
}
