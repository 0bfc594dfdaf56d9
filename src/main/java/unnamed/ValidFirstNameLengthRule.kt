/*
 * Accepts strings of up to 15 UTF-16 chars, including empty ones.
 */
package unnamed

public data object ValidFirstNameLengthRule : ValidationRule<String> {
    override fun isValid(value: String): Boolean {
        return value.length <= 15
    }
}
