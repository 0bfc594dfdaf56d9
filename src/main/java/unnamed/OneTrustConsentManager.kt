package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * OneTrust consent manager.
 */
class OneTrustConsentManager(
    val oneTrustProvider: ConsentManager,
    val cacheProvider: SessionCacheManager,
    val consentUseCase: ConsentUseCase,
    dispatchersProvider: DispatchersProvider
) {

    var consentState: PrivacyConsentSettingsData? = null

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            // Each start status of the consent SDK: its consent settings (checkConsentStatus).
            oneTrustProvider.consentState.filterNotNull().collect(MultiActionHandler2(this@OneTrustConsentManager, 7))
        }
    }

    /** The consent settings that the last consent check (checkConsentStatus) stored, or null before one. */
    // Its own JVM name: consentState's getter is getConsentState() on the JVM.
    @JvmName("consentStateOrNull")
    fun getConsentState(): PrivacyConsentSettingsData? = consentState

    /**
     * The privacy consent prompt's data while the consent SDK's banner is due, else null. Banner
     * data that does not parse is logged and gives null.
     */
    fun getTemplate(): PrivacyConsentPromptData? {
        val json = oneTrustProvider.dueBannerData() ?: return null
        return try {
            Json { ignoreUnknownKeys = true }.decodeFromString(PrivacyConsentBannerTransformer.INSTANCE, json)
        } catch (e: Exception) {
            logThrowableError("PrivacyConsentPromptDataMapper", e)
            null
        }
    }

    /**
     * A group's consent switch on the consent screens: the stored consent state's group of that
     * name gets the status, so the settings, group and cookie screens all show the choice, and the
     * consent SDK gets the switch, which confirming the choices saves.
     */
    fun setGroupStatus(groupName: String, active: Boolean) {
        val current = consentState ?: return
        oneTrustProvider.updateGroupConsent(groupName, active)
        val status = groupStatus(active)
        consentState = current.copy(groups = current.groups.map { if (it.name == groupName) it.copy(status = status) else it })
    }
}

/**
 * The user's answer on the consent prompt or settings, saved with the consent SDK. Allowing or
 * rejecting all is also the user's tracking choice (TRACK or DO_NOT_TRACK, which the consent-gated
 * starts read), and switches every group of the stored consent state that can be switched, so the
 * consent screens show the answer before the SDK's next start gives its statuses again. Confirming
 * the choices makes the tracking choice the performance group's consent as the SDK saved it.
 */
fun OneTrustConsentManager.saveInteraction(interaction: ConsentInteraction) {
    oneTrustProvider.logInteraction(interaction)
    val active = when (interaction) {
        ConsentInteraction.CONSENT_PROMPT_INTERACTION_ACCEPT_ALL, ConsentInteraction.CONSENT_SETTINGS_INTERACTION_ACCEPT_ALL -> true
        ConsentInteraction.CONSENT_PROMPT_INTERACTION_REJECT_ALL, ConsentInteraction.CONSENT_SETTINGS_INTERACTION_REJECT_ALL -> false
        ConsentInteraction.CONSENT_SETTINGS_INTERACTION_SAVE_PREFERENCES ->
            oneTrustProvider.getConsentStatus(ConsentCategory.PERFORMANCE) == ConsentStatus.CONSENT_GIVEN
        else -> return
    }
    if (active) consentUseCase.optIn() else consentUseCase.optOut()
    if (interaction == ConsentInteraction.CONSENT_SETTINGS_INTERACTION_SAVE_PREFERENCES) return
    val current = consentState ?: return
    consentState = current.copy(
        groups = current.groups.map { if (it.status.equals("always active", true)) it else it.copy(status = groupStatus(active)) }
    )
}

/** A consent group's status as its switch sets it. chosen: not shown in the code (the status texts of a switched group) */
fun groupStatus(active: Boolean): String = if (active) "active" else "inactive"

/** Whether a group's status reads as given consent ("always active" groups can't be switched off). */
fun isGroupActive(status: String?): Boolean =
    status.equals("active", true) || status.equals("always active", true)
