/*
 * Rejects a value only when it exactly equals a listed phrase; a value that only contains one
 * passes.
 */
package unnamed

class DisallowedPhrasePredicate(private val disallowedPhrases: List<String>) : ValidationRule<String> {
    override fun isValid(value: String): Boolean {
        return !disallowedPhrases.contains(value)
    }
}
