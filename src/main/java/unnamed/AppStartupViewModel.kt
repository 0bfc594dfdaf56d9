package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AppStartupViewModel(
    val oneTrustUi: OneTrustUi,
    val cartUseCase: CartUseCase,
    val unreadConversationCountUseCase: TrackingUseCase,
    val mcidAttributionUseCase: McidAttributionHandler,
    val featureFlags: FeatureFlags,
    val popupBridgeUseCase: PopupBridgeUseCase,
    val amplitudeSessionReplayUseCase: AmplitudeSessionReplayUseCase,
) : BaseViewModel() {
    /**
     * events reads the same channel as mutableEvents; each event goes to one collector.
     */
    val mutableEvents: Channel<AppEvent> = Channel(0)
    val events: Flow<AppEvent> = mutableEvents.receiveAsFlow()

    /** The cart's item count as last reported by the cart; the badge shows it. */
    var cartItemCount: Int = 0
        private set

    init {
        // The activity adds the profile tab when this arrives; the channel holds it until the
        // activity observes.
        viewModelScope.launch { mutableEvents.send(AppEvent.ProfileMigrationChange) }
        // Each signal of the cart's count (a cart loaded, changed or transferred, fetchCartUsage) reads the stored
        // count and tells the activity, which shows it on the badge.
        viewModelScope.launch {
            cartUseCase.repository.cartItemsCountFlow.collect {
                updateCartItemsCount(cartUseCase.getCartItemsCount())
                mutableEvents.send(AppEvent.CartBadgeEvent)
            }
        }
    }

    fun updateCartItemsCount(count: Int) {
        cartItemCount = count
    }

    fun getCartItems() {
        viewModelScope.launch { updateCartItemsCount(cartUseCase.getCartItemsCount()) }
    }

    fun fetchCartUsage() {
        viewModelScope.launch { cartUseCase.fetchCartUsage() }
    }

    fun resumeSessionReplay() {
        amplitudeSessionReplayUseCase.resume()
    }

    fun initializeTrackTheDrop() {
        viewModelScope.launch { mcidAttributionUseCase.captureAttribution() }
    }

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
