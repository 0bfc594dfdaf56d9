package unnamed

/** A formatter that writes text to a [StringBuilder]; [kind] selects how [value] is used. */
class TemplateFormatter : ValueFormatter {
    val kind: Int
    val value: Any

    /** Creates a formatter that appends [string] as it is. */
    constructor(string: String) {
        kind = 2
        value = string
    }

    /** Creates a formatter that applies the first formatter whose condition accepts the value. */
    constructor(formatters: List<*>) {
        kind = 1
        value = formatters
    }

    /** Creates a formatter that applies all [formatters] in order. */
    constructor(formatters: ArrayList<*>) {
        kind = 0
        value = formatters
    }

    /** Creates a formatter that appends the text that [string] produces for the value. */
    constructor(string: StringSource) {
        kind = 3
        value = string
    }

    @Suppress("UNCHECKED_CAST")
    override fun format(obj: Any?, builder: StringBuilder, flag: Boolean) {
        // Kinds: 0 applies all, 1 the first match, 2 a literal; any other kind uses the
        // StringSource.
        when (kind) {
            0 -> {
                for (formatter in value as ArrayList<ValueFormatter>) {
                    formatter.format(obj, builder, flag)
                }
            }
            1 -> {
                // Only the first accepting condition applies; if none accepts, nothing is
                // appended.
                for ((condition, formatter) in value as List<Pair<(Any?) -> Boolean, ValueFormatter>>) {
                    if (condition(obj)) {
                        formatter.format(obj, builder, flag)
                        break
                    }
                }
            }
            // The literal ignores obj and flag.
            2 -> builder.append(value as String)
            else -> builder.append((value as StringSource).invoke(obj) as CharSequence?)
        }
    }
}
