package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail

/**
 * What the booking details screen shows (ComposeBookingDetailsViewModel.uiStateHolder): nothing yet,
 * the loaded booking's content, or the error screen. Each state carries whether the device was
 * online when it was made.
 */
sealed interface BookingUiState {

    data class Initial(val isOnline: Boolean) : BookingUiState

    /** The built sections, with the booking's travellers detail when it could be loaded (the amend screens need it). */
    data class Loaded(
        val content: BookingDetailsScreenContent,
        val travellersDetail: BookingTravellersDetail?,
        val isOnline: Boolean,
    ) : BookingUiState

    data class Error(val isOnline: Boolean) : BookingUiState
}
