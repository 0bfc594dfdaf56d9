package unnamed

/** StringBuilder helpers for generated toString text (ConnectivityErrorState's `Error(isOnline=…)`). */
object StringBuilderUtils {
    /** Appends [value], then [close], and returns the text. */
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Boolean, close: Char): String {
        sb.append(value)
        sb.append(close)
        return sb.toString()
    }
}
