package unnamed

import android.content.Intent
import kotlinx.coroutines.channels.Channel

class AppStartupViewModel(
    val oneTrustUi: OneTrustUi,
    val cartUseCase: CartUseCase,
    val unreadConversationCountUseCase: UnreadConversationCountUseCase,
    val mcidAttributionUseCase: MergedComponent,
    val assignmentsUseCase: AssignmentsUseCase,
    val popupBridgeUseCase: PopupBridgeUseCase,
    val amplitudeSessionReplayUseCase: AmplitudeSessionReplayUseCase,
) : BaseViewModel() {
    /**
     * events exposes the same channel instance as mutableEvents.
     */
    val mutableEvents: EventChannel = Channel(0)
    val events: EventChannel = mutableEvents

    /**
     * Handles the return to the app from the PayPal popup flow
     */
    fun handlePopupReturn(intent: Intent?) {
        // A null intent or a disabled feature flag does nothing. With the flag on but no bridge
        // set up, the return is dropped and an error is logged instead of thrown.
        if (intent != null) {
            val useCase = popupBridgeUseCase
            if (useCase.assignmentsRepository.isEnabled(FeatureFlag4.PayPalPopupBridge.key)) {
                val bridge = useCase.popupBridge
                if (bridge != null) {
                    bridge.handleReturnToApp(intent)
                    return
                }
                AppLog.logError(
                    "The PopupBridge must be initialized first by calling the setup function",
                    12,
                    "PopupBridgeUseCaseImpl",
                    null
                )
            }
        }
    }
}
