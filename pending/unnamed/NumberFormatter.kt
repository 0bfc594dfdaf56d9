/*
 * Formats a value into a StringBuilder in one of two modes chosen by variant. Mode 0 writes a
 * nine-digit fraction with trailing zeros trimmed by the config table, and mode 1 writes a sign
 * and then delegates to a nested TemplateNode.
 */
package unnamed

class NumberFormatter : TemplateNode {
    @JvmField
    val variant: Int

    @JvmField
    val source: Any

    @JvmField
    val config: Any

    constructor(formatter: TemplateNode, allSubFormatsNegative: NegativityCheck) {
        variant = 1
        source = formatter
        config = allSubFormatsNegative
    }

    override fun format(value: Any?, builder: StringBuilder, minusSet: Boolean) {
        when (variant) {
            0 -> {
                val summary = ((source as NumberAccessor).invoke(value) as ScaledDecimal).scaledValue(9)
                val pow10 = POWERS_OF_TEN
                // Count the trailing zeros of the nine-digit fraction
                var scale = 0
                // The loop stops once next reaches 9, so scale ends between 0 and 8 and config
                // needs at least nine entries.
                while (true) {
                    val next = 1 + scale
                    if (9 <= next || summary % pow10[next] != 0) {
                        break
                    }
                    scale = next
                }
                val padding = ((config as List<*>)[8 - scale] as Number).toInt()
                if (scale >= padding) {
                    scale -= padding
                }
                val digitsAfterDecimalPoint = 9 - scale
                // Adding pow10[digitsAfterDecimalPoint] and dropping the first character left-pads
                // the quotient with zeros to digitsAfterDecimalPoint characters.
                builder.append((summary / pow10[scale] + pow10[digitsAfterDecimalPoint]).toString().substring(1))
            }
            else -> {
                // Only a node that sees minusSet false can print '-'; nested nodes after a minus
                // print '+'.
                val actualMinus = !minusSet && ((config as NegativityCheck).invoke(value) as Boolean)
                val char = if (actualMinus) '-' else '+'
                builder.append(char)
                (source as TemplateNode).format(value, builder, minusSet || char == '-')
            }
        }
    }

    constructor(number: NumberAccessor, zerosToAdd: List<Int>) {
        variant = 0
        source = number
        config = zerosToAdd
    }
}
