/*
 * Checks the password requirements that sign-up receives. A memberPasswordRequirements answer is
 * parsed by the generated query adapter and mapped through toPasswordRequirementsResponse. It is
 * then wrapped in a CachingResult and passed through FlowWrapper with 27, which either passes on
 * PasswordRequirements or turns a failed fetch into null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import java.io.IOException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Password requirements: the memberPasswordRequirements answer reaches sign-up as PasswordRequirements (FlowWrapper 27), a failed fetch as none. */
class PasswordRequirementsRequestTest {

    /**
     * The map is read as the server's JSON answer. Its disallowedPhrases entry is the value given,
     * including null.
     */
    private fun answer(phrases: List<String>?) = MemberPasswordRequirementsQuery().adapter().fromJson(MapJsonReader(mapOf(
        "memberPasswordRequirements" to mapOf(
            "disallowedPhraseTranslation" to "Your password can't contain these words",
            "disallowedPhrases" to phrases,
            "rules" to listOf(mapOf("description" to "At least 8 characters", "matchingRegex" to ".{8,}", "ruleId" to "LENGTH")),
        ))), CustomScalarAdapters.Empty).memberPasswordRequirements.toPasswordRequirementsResponse()

    /**
     * Collects everything FlowWrapper emits for the given results, one element per result, in
     * order.
     */
    private fun signUpSees(vararg results: CachingResult<*>) = runBlocking { FlowWrapper(flowOf(*results), 27).toList() }

    @Test
    fun theAnswersRulesAndPhrasesBecomeTheRequirementsSignUpChecks() {
        // Each rule keeps its description, regex and id in order, and the phrases and their
        // translation are carried over unchanged.
        assertEquals(listOf(PasswordRequirements(listOf(PasswordRuleset("At least 8 characters", ".{8,}", "LENGTH")),
            listOf("password", "velvizo"), "Your password can't contain these words")),
            signUpSees(NetworkSuccess(answer(listOf("password", "velvizo")))))
    }

    @Test
    fun anAnswerWithoutPhrasesForbidsNoneAndAFailedFetchGivesNoRequirements() {
        // A null phrase list becomes an empty list, and the network error result becomes a null
        // element rather than a thrown exception.
        val results = signUpSees(NetworkSuccess(answer(null)), NetworkError2(IOException("offline")))
        assertEquals(emptyList<String>(), (results[0] as PasswordRequirements).disallowedPhrases)
        assertEquals(null, results[1])
    }
}
