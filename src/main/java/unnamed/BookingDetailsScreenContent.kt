package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

import kotlinx.collections.immutable.ImmutableList

/**
 * What the booking details screen shows once a booking is loaded (BookingUiState.Loaded.content, built
 * by ComposeBookingDetailsViewModel): the drawer or sheet that is open (sectionData, null when none),
 * whether the booking can be shared and the share click, the sections in display order, and the
 * dialog over them. The name BookingDetailsContent stays with the overview section's Compose lambda.
 */
data class BookingDetailsScreenContent(
    val sectionData: BookingSectionItem?,
    val canShare: Boolean,
    val onShareClick: () -> Unit,
    val sections: ImmutableList<BookingSectionItem>,
    val dialog: BookingDialogState? = null,
)

/**
 * The dialog over the booking details: a progress spinner, or a confirmation whose action (actionPrompt) removes a
 * travel companion (isBooker: the booker removes [companionRef]) or leaves the trip (BookingActionRunner2's kinds 5
 * and 3 fill it, BookingDetailsCallback reads the reference and the flag back on confirm).
 */
sealed interface BookingDialogState {

    data object Progress : BookingDialogState

    data class Message(
        val title: UiText.StringResource?,
        val message: UiText.StringResource?,
        val actionPrompt: UiText.StringResource?,
        val companionRef: String?,
        val isBooker: Boolean,
    ) : BookingDialogState
}
