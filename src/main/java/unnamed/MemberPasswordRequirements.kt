/*
 * Member password rules: disallowed phrases, their translated text and optional exclusion rules.
 */
package unnamed

data class MemberPasswordRequirements(
    val disallowedPhraseTranslation: String,
    val disallowedPhrases: List<String>?,
    val rules: List<ExclusionRule>?,
)
