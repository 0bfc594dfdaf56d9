package unnamed

/**
 * The departure details' request to open the booking's conversation with the tour operator in the app
 * (NativeConversationCoroutine kind 0, with the native_conversation flag on); DepartureDetailsObserver opens it
 * as the booking details open OpenNativeConversationScreen.
 */
data class NativeConversationEvent(val bookingId: String) : NavigationAction()
