package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class ShowContactOperatorMessage(
    private val eventSender:PdpViewModel, private val ticketReference: String
) {
    /**
     * May suspend until eventChannel accepts the event that carries the ticket reference and
     * contact-operator text.
     */
    suspend fun show() {
        eventSender.eventChannel.emit(
            OpenWebView7(ticketReference,
            UiText.StringResource(R.string.orion_ticket_contact_tour_operator))
        )
    }
}
