package unnamed

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class ConsentManager(dispatchersProvider: DispatchersProvider, context: Context) {
    val context = context
    val sdk = OTPublishersHeadlessSDK(context)
    val consentState = MutableStateFlow<OneTrustInitStatus?>(null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each category maps to one fixed group id. The when is exhaustive, so a new category will not
     * compile until it gets one.
     */
    fun getConsentStatus(category: ConsentCategory): ConsentStatus {
        // OneTrust group ids of the consent categories
        val code = when (category) {
            ConsentCategory.STRICTLY_NECESSARY -> "C0001"
            ConsentCategory.PERFORMANCE -> "C0002"
            ConsentCategory.FUNCTIONAL -> "C0003"
            ConsentCategory.TARGETTING -> "C0004"
            ConsentCategory.SOCIAL_MEDIA -> "C0005"
        }
        // Only 1 and 0 give a definite answer. Any other value from the SDK becomes UNKNOWN, not a
        // refusal.
        return when (sdk.getConsentStatusForGroupId(code)) {
            1 -> ConsentStatus.CONSENT_GIVEN
            0 -> ConsentStatus.CONSENT_NOT_GIVEN
            else -> ConsentStatus.UNKNOWN
        }
    }

    fun logInteraction(type: ConsentInteraction) {
        // Each interaction maps to one fixed label string, which is passed to saveConsent.
        val customEvent = when (type) {
            ConsentInteraction.CONSENT_PROMPT_INTERACTION_ACCEPT_ALL -> "Banner - Allow All"
            ConsentInteraction.CONSENT_PROMPT_INTERACTION_REJECT_ALL -> "Banner - Reject All"
            ConsentInteraction.CONSENT_PROMPT_INTERACTION_CLOSE -> "Banner - Close"
            ConsentInteraction.CONSENT_SETTINGS_INTERACTION_ACCEPT_ALL -> "Preference Center - Allow All"
            ConsentInteraction.CONSENT_SETTINGS_INTERACTION_REJECT_ALL -> "Preference Center - Reject All"
            ConsentInteraction.CONSENT_SETTINGS_INTERACTION_SAVE_PREFERENCES -> "Preference Center - Confirm"
            ConsentInteraction.CONSENT_SETTINGS_INTERACTION_CLOSE -> "Preference Center - Close"
        }
        sdk.saveConsent(customEvent)
    }

    /**
     * A group's consent switch (the group by its name in the domain's data the SDK started with),
     * handed to the SDK by the group's id; the SDK keeps it when the choices are confirmed.
     */
    fun updateGroupConsent(groupName: String, active: Boolean) {
        val payload = (consentState.value as? OneTrustInitialized)?.payload ?: return
        val groups = JSONObject(payload).getJSONObject(PrivacyConsentRootKey.CULTURE.value)
            .getJSONObject(CultureDataKey.DOMAIN_DATA.value).getJSONArray(DomainDataKey.GROUPS.value)
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            if (group.optString("GroupNameMobile") == groupName) sdk.updatePurposeConsent(group.getString("CustomGroupId"), active)
        }
    }

    /**
     * The domain's data (JSON) the SDK started with while its banner is due, else null. The banner is due when the
     * SDK asks for it or the debug panel forces it (its switch's ONE_TRUST_FORCE_BANNER_KEY in the app's local
     * storage, StorageFacade's file), as the consent start's status handler (MultiActionHandler2Pending kind 8) has it.
     */
    fun dueBannerData(): String? = if (isBannerForced() || sdk.shouldShowBanner()) (consentState.value as? OneTrustInitialized)?.payload else null

    private fun isBannerForced(): Boolean =
        context.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", Context.MODE_PRIVATE)
            .getBoolean("ONE_TRUST_FORCE_BANNER_KEY", false)
}
