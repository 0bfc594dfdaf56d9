/*
 * Accepts strings of at most 35 characters (35 passes, 36 fails); null or non-string input throws.
 * Every instance is equal, with a fixed hash.
 */
package unnamed

object LastNameLengthRule : ValidationRule<Any?> {

    override fun isValid(value: Any?): Boolean {
        val lastName = value as String
        return lastName.length <= 35
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LastNameLengthRule
    }

    override fun hashCode(): Int {
        return 142446710
    }

    override fun toString(): String {
        return "ValidLastNameLengthRule"
    }
}
