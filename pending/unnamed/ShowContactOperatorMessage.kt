package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class ShowContactOperatorMessage(
    private val eventSender:PdpViewModel, private val ticketReference: String
) {
    /**
     * May suspend until pendingEvents accepts the event that carries the ticket reference and
     * contact-operator text.
     */
    suspend fun show() {
        eventSender.pendingEvents.send(
            OpenWebView7(ticketReference,
            UiText.StringResource(R.string.orion_ticket_contact_tour_operator))
        )
    }
}
