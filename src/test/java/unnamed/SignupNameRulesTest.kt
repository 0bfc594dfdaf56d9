/*
 * Checks each sign-up name rule on its own, against real names and the cases at its limits.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-up form's name checks: real names pass, and each rule stops what it is written for. */
class SignupNameRulesTest {

    @Test
    fun realNamesPassAndEachRuleStopsItsCase() {
        val first = "José-María"
        val last = "O'Neil Jr."
        // Accents, a hyphen, an apostrophe, a space and a period all pass the character rule.
        assertEquals(listOf(true, true, true, true), listOf(NonBlankRule.isValid(first),
            NameWithoutForbiddenCharsRule.isValid(last), ValidFirstNameLengthRule.isValid(first), LastNameLengthRule.isValid(last)))

        assertEquals(false, NonBlankRule.isValid("   "))
        // Digits and punctuation such as "!" are refused.
        assertEquals(listOf(false, false), listOf("R2D2", "Ann!").map(NameWithoutForbiddenCharsRule::isValid))
        // First names allow 15 characters and refuse 16. Last names, below, allow 35 and refuse
        // 36.
        assertEquals(listOf(true, false), listOf("a".repeat(15), "a".repeat(16)).map(ValidFirstNameLengthRule::isValid))
        assertEquals(listOf(true, false), listOf("a".repeat(35), "a".repeat(36)).map(LastNameLengthRule::isValid))
    }

    @Test
    fun onlyAWholeDisallowedPhraseIsRejected() {
        val rule = DisallowedPhrasePredicate(listOf("test", "none"))
        // "Tester" contains the phrase but is allowed, so the rule matches the whole name only.
        assertEquals(listOf(false, true, true), listOf("test", "Tester", "Anne").map(rule::isValid))
    }
}
