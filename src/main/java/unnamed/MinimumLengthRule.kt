package unnamed

/**
 * SignupViewModel's password rule after NonBlankRule: the password has at least
 * [MIN_PASSWORD_LENGTH] characters. The server's own rules (RegexRule) come after it.
 */
object MinimumLengthRule : ValidationRule<String> {
    /** chosen: not shown in the code (no constant, string or server field gives the minimum). */
    const val MIN_PASSWORD_LENGTH = 8

    override fun isValid(value: String): Boolean = value.length >= MIN_PASSWORD_LENGTH

    override fun toString(): String = "MinimumLengthRule"
}
