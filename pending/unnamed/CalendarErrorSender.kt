/*
 * Each invocation sends one error-snackbar effect carrying the add-to-calendar error string to the
 * view model's effects.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class CalendarErrorSender(private val viewModel: BookingDetailsViewModel2) {
    suspend operator fun invoke() {
        viewModel.effects.send(
            ShowErrorSnackBar(
                UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_booking_add_calendar_error),
            ),
        )
    }
}
