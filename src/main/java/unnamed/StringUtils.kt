package unnamed

/** String building helpers of the decompiled state machines. */
object StringUtils {
    /** Appends [parts] to [builder] in order and returns the whole text (kind 22's tracking URL). */
    fun appendAll(builder: StringBuilder, vararg parts: String): String {
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }
}

/**
 * The text in lower case, its first character upper case when [capitalizeFirstChar] is set (PriceText's
 * price title: "FROM" gives "From"). chosen: not shown in the code what the flag stands for.
 */
fun String.lowercaseWithCapitalizedFirstChar(capitalizeFirstChar: Boolean): String {
    val lower = lowercase()
    return if (capitalizeFirstChar) lower.replaceFirstChar { it.titlecase() } else lower
}
