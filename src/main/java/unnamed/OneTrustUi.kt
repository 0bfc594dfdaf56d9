package unnamed

import android.content.Context
import android.content.Intent
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import kotlinx.serialization.json.Json

/**
 * The consent (OneTrust) UI that a screen's view model holds. refresh() asks the consent SDK again
 * whether its banner is due; when it is and the SDK gives the banner's data, the privacy consent
 * prompt opens over the app with that data.
 */
class OneTrustUi(private val context: Context, private val consentManager: ConsentManager) {

    suspend fun refresh() {
        val json = consentManager.dueBannerData() ?: return
        val data: PrivacyConsentPromptData = try {
            Json { ignoreUnknownKeys = true }.decodeFromString(PrivacyConsentBannerTransformer.INSTANCE, json)
        } catch (e: Exception) {
            // Banner data that does not parse is logged and shows nothing.
            logThrowableError("PrivacyConsentPromptDataMapper", e)
            return
        }
        val intent = Intent(context, PrivacyConsentActivity::class.java)
            .putExtra("privacyConsentPromptData", data)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
