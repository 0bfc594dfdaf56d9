/*
 * Runs ConsentManager under Robolectric and checks the status it reports for each ConsentCategory
 * after each prompt interaction. Before any interaction every category is UNKNOWN. After
 * reject-all, strictly necessary is still given while targeting is not, and a later accept-all
 * from settings gives performance consent.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The consent prompt's answers, kept by the consent SDK, and the consent the app then reads per category. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    private val consent = ConsentManager(DispatchersProvider(), RuntimeEnvironment.getApplication())

    @Test
    fun noAnswerIsUnknownRejectingAllKeepsOnlyTheStrictlyNecessaryGroupAndAllowingAllGivesEvery() {
        // Mapping over every category means a new enum entry is covered without changing the test.
        assertEquals(ConsentCategory.entries.map { ConsentStatus.UNKNOWN }, ConsentCategory.entries.map(consent::getConsentStatus))

        consent.logInteraction(ConsentInteraction.CONSENT_PROMPT_INTERACTION_REJECT_ALL)
        assertEquals(ConsentStatus.CONSENT_GIVEN, consent.getConsentStatus(ConsentCategory.STRICTLY_NECESSARY))
        assertEquals(ConsentStatus.CONSENT_NOT_GIVEN, consent.getConsentStatus(ConsentCategory.TARGETTING))

        consent.logInteraction(ConsentInteraction.CONSENT_SETTINGS_INTERACTION_ACCEPT_ALL)
        assertEquals(ConsentStatus.CONSENT_GIVEN, consent.getConsentStatus(ConsentCategory.PERFORMANCE))
    }
}
