/*
 * Turns account screen clicks into AccountAction events that the UI collects from eventFlow, and
 * tracks the screen on resume. Every event goes through send, which launches a coroutine in
 * viewModelScope to push it into the channel.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.features.domain.models.OneTrustDeleteFeature
import kotlinx.coroutines.launch

class AccountViewModel(
    val userUseCase: SessionHelper,
    val trackingUseCase: MultiRoleHolder,
    val getDeleteUrlUseCase: BackoffPolicy2,
    val loginIntentUseCase: ShareDataProvider,
) : BaseViewModel() {

    /**
     * Capacity 0 makes a rendezvous channel: each send waits until a collector takes the event,
     * and receiveAsFlow hands each event to one collector only.
     */
    val events = Channel<Any?>(0)
    val eventFlow = events.receiveAsFlow()

    fun onResume() {
        trackingUseCase.trackScreen(Screen.ProfileAccountInformation)
    }

    fun onBackPress() = send(BackClicked)

    fun onClickDeactivateAccount() = send(DeactivateAccountClicked)

    /**
     * Opens the account deletion form: its URL from the remote config (the OneTrust delete feature),
     * else the default form that AccountDeletionAction names.
     */
    fun onClickDeleteAccount() {
        // If the remote config yields null, the fallback form URL is used.
        val feature = (getDeleteUrlUseCase.target as FeatureFlagRepository)
            .getRemoteConfigValue(ConfigKey.OneTrustDeleteUrl, OneTrustDeleteFeature.serializer())
        send(OpenDeleteAccount(feature?.deleteUrl ?: "https://privacyportal.lansano.com/webform/WEBFORM_ID/FORM_ID"))
    }

    private fun send(event: AccountAction) {
        // Sending can suspend, so the non-suspending click handlers launch it. Pending sends end
        // if the scope is cancelled.
        viewModelScope.launch { events.send(event) }
    }
}
