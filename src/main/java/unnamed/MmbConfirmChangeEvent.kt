package unnamed

import com.velvizo.android.booking.ui.amendconfirmation.data.AmendmentConfirmationData

/** The one-off outcomes MmbConfirmChangeViewModel sends on its eventFlow. */
sealed class MmbConfirmChangeEvent {
    /** The travellers were reloaded while the screen showed them: a banner tells the user. */
    object ShowJustUpdatedBanner : MmbConfirmChangeEvent()

    /** The change went through; [data] is what the amended-booking screen shows. */
    data class SaveAmendBookingData(val data: AmendmentConfirmationData) : MmbConfirmChangeEvent()

    object GoToBookingAmended : MmbConfirmChangeEvent()

    data class ShowErrorScreen(val isOnline: Boolean) : MmbConfirmChangeEvent()
}
