package unnamed

class DisallowedPhrasePredicate(private val disallowedPhrases: List<String>) : StringPredicate<String> {
    override fun test(value: String): Boolean {
        // Exact, case-sensitive whole-value match, so values that only contain a phrase still
        // pass.
        return !disallowedPhrases.contains(value)
    }
}
