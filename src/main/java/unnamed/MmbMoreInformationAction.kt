package unnamed

import androidx.annotation.StringRes
import com.velvizo.mobile.android.R

/**
 * The action the manage-my-booking hub's "More information" row offers (MoreInformationSection shows
 * [stringRes]; MmbHubViewModel.onMoreInformationActionClicked handles the click).
 */
// chosen: not shown in the code (the labels): the same strings BookingAction gives these two actions.
enum class MmbMoreInformationAction(@StringRes val stringRes: Int) {
    CONTACT_SUPPORT(R.string.velvizo_native_contact_cs_velvizo_support),
    CONTACT_TOUR_OPERATOR(R.string.orion_ticket_contact_tour_operator),
}
