package unnamed

import android.content.Context
import android.content.Intent
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The consent (OneTrust) UI that a screen's view model holds. refresh() waits until the consent
 * SDK has started, then asks the consent repository for the prompt's data, which it gives while
 * the SDK's banner is due; with it the privacy consent prompt opens over the app.
 */
class OneTrustUi(private val context: Context, private val oneTrustUseCase: OneTrustUseCase) {

    suspend fun refresh() {
        oneTrustUseCase.oneTrustProvider.consentState.filterNotNull().first()
        val data = oneTrustUseCase.getTemplate() ?: return
        val intent = Intent(context, PrivacyConsentActivity::class.java)
            .putExtra("privacyConsentPromptData", data)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
