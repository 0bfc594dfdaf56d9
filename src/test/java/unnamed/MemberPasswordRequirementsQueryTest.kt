/*
 * Tests the response adapter of MemberPasswordRequirementsQuery on a memberPasswordRequirements
 * object. A complete object maps field by field to MemberPasswordRequirements and its Rule list. A
 * rule that lacks matchingRegex makes the read fail with NullOrMissingField.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Sign-up's password rules as the backend sends them: each rule's regex and the phrases a password may not hold. */
class MemberPasswordRequirementsQueryTest {

    /**
     * One complete rule is shared by both tests; the second test removes its matchingRegex key.
     */
    private val rule = mapOf("description" to "At least 8 characters", "matchingRegex" to ".{8,}", "ruleId" to "MIN_LENGTH")

    private fun read(requirements: Map<String, Any?>) = MemberPasswordRequirementsQuery().adapter()
        .fromJson(MapJsonReader(mapOf("memberPasswordRequirements" to requirements)), CustomScalarAdapters.Empty)

    @Test
    fun rulesAndDisallowedPhrasesAreRead() {
        val read = read(mapOf("disallowedPhraseTranslation" to "Avoid common words", "disallowedPhrases" to listOf("password"),
            "rules" to listOf(rule)))
        // Fields map in order: the translation text, the phrase list, then each rule's
        // description, regex and ruleId.
        assertEquals(MemberPasswordRequirementsData.MemberPasswordRequirements("Avoid common words", listOf("password"),
            listOf(MemberPasswordRequirementsData.Rule("At least 8 characters", ".{8,}", "MIN_LENGTH"))),
            read.memberPasswordRequirements)
    }

    @Test
    fun ruleWithoutItsRegexIsRefused() {
        assertThrows(NullOrMissingField::class.java) {
            // rule - "matchingRegex" drops only that key, so the rule keeps its description and
            // ruleId.
            read(mapOf("disallowedPhraseTranslation" to "", "disallowedPhrases" to null, "rules" to listOf(rule - "matchingRegex")))
        }
    }
}
