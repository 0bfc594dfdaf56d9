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
