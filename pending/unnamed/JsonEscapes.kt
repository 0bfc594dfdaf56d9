package unnamed

/** How JSON writes characters inside a string. */
object JsonEscapes {
    /**
     * The escape of each character below U+0080 that a JSON string can't hold as it is (control
     * characters, the quote and the backslash); null for the characters that are written as they are.
     */
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (i in 0 until 0x20) {
            table[i] = String.format("\\u%04x", i)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table['\u000c'.code] = "\\f"
    }
}
