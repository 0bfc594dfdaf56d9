package unnamed

/**
 * One server password requirement (PasswordRequirements' rules): the value passes when
 * matchingRegex finds a match in it. ruleId names the requirement in the form's list.
 */
data class RegexRule(val matchingRegex: String, val ruleId: String) : ValidationRule<String> {
    private val regex = Regex(matchingRegex)

    override fun isValid(value: String): Boolean = regex.containsMatchIn(value)
}
