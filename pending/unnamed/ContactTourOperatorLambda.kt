/*
 * Sends one OpenUrl event to the host view model's event channel when invoked as a suspending
 * block, carrying the given message, a false flag and the contact-tour-operator string resource.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

class ContactTourOperatorLambda(
  private val host: BookingDetailsViewModel,
  private val message: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    host.eventChannel.send(
      OpenUrl(
        message,
        false,
        UiText.StringResource(
          R.string.orion_ticket_contact_tour_operator
        )
      )
    )
  }
}
