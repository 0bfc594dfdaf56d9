package unnamed

/** Passes a value that is a whole e-mail address (ValidationPatterns.email). */
data object EmailPatternRule : ValidationRule<String> {
    override fun isValid(value: String): Boolean = value.matches(ValidationPatterns.email)
}
