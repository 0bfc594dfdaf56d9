package unnamed

/**
 * Checks one sign-up form value against its rules (SignupViewModel's field validators).
 * validate passes when every rule passes and, where given, the intermediate and success-criteria
 * predicates pass too; the result is handed to callback before it is returned.
 */
class Validator<T>(
    private val rules: List<ValidationRule<T>>,
    private val callback: (Boolean) -> Unit,
    private val intermediateValidationPredicate: ((T) -> Boolean)? = null,
    private val successCriteriaValidationPredicate: ((T) -> Boolean)? = null,
) {
    fun validate(input: T): Boolean {
        val isValid = rules.all { it.isValid(input) } &&
            (intermediateValidationPredicate?.invoke(input) ?: true) &&
            (successCriteriaValidationPredicate?.invoke(input) ?: true)
        callback(isValid)
        return isValid
    }
}
