package unnamed

/**
 * Pairs a formatted string used as a date pattern string with a common delimiter used in date formatting.
 */
internal data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char,
) {
    /**
     * For example, "dd/MM/yyyy" with '/' gives "ddMMyyyy".
     */
    val patternWithoutDelimiters: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
