package unnamed

/** The string building steps that the generated toString methods share. */
object StringBuilders {
    /** Appends [value] and [end] to [builder] and returns the text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}
