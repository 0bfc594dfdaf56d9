/*
 * Accepts strings that contain a non-whitespace character: "a" passes, while "" and "  " fail.
 */
package unnamed

data object NonBlankRule : ValidationRule<String> {
    override fun isValid(value: String): Boolean {
        return value.isNotBlank()
    }

    override fun toString(): String {
        return "NonBlankRule"
    }
}
