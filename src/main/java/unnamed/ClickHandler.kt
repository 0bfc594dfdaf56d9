package unnamed

import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import android.view.View

import androidx.navigation.fragment.findNavController

import com.velvizo.android.availabilityold.ui.datebar.DateBar
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment

/**
 * One listener shared across many views. kind picks the cast and the action, so a kind that
 * doesn't match the target's type throws ClassCastException on click.
 */
class ClickHandler(
    internal val target: Any,
    internal val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The kinds that this screen chain (BookingTicketsFragment 6, BookingTicketsInfoModel 8) does not build
            // are in ClickHandlerPending.kt (onClickPending) with their gaps.
            // The ticket details' toolbar navigation (back with the fragment).
            5 -> (target as BookingTicketDetailsFragment).findNavController().popBackStack()
            6 -> (target as BookingTicketsFragment).findNavController().popBackStack()
            8 -> (target as BookingTicketsInfoModel).clickListener?.invoke()
            // ResetPasswordFragment's reset button (back with the fragment).
            21 -> (target as ResetPasswordFragment).resetPassword()
            // The date bar's picker button: the calendar, through the bar's listener.
            12 -> (target as DateBar).listener?.onDatePickerClicked()
            // The old personal-info screen's toolbar navigation (back with the fragment).
            19 -> (target as OldPersonalInfoFragment).findNavController().navigateUp()
            else -> throw IllegalStateException("kind $kind is in ClickHandlerPending.kt")
        }
    }
}
