package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the booking's contact-the-tour-operator URL (NativeConversationCoroutine kind 0, with the
 * native_conversation flag off, [kind] 1, the one its callers name): the departure details open it in the web
 * view, titled as the CTA.
 */
class DepartureDetailsCollector(
    private val owner: BookingDepartureDetailsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.mutableNavigation.emit(OpenWebView2(value as String, BookingCtaType.CONTACT_TOUR_OPERATOR.textResId, false))
    }
}
