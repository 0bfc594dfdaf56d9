/*
 * Decides whether the view model's traveller may be removed from the booking and reports the
 * outcome on the view model's flows. An allowed removal emits a RemoveTraveller event carrying
 * confirm-change data for that one traveller; any other case emits an info dialog effect. Nothing
 * is emitted when mmbData or traveller is null.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import com.velvizo.mobile.android.R

internal class RemoveTravellerAction(
    private val viewModel: BookingTravellerFormViewModel,
    private val travellerIndexHolder: TravellerColumnData,
    private val travellerCount: Int
) {
    suspend operator fun invoke() {
        val mmbData = viewModel.mmbData ?: return
        val traveller = viewModel.traveller ?: return
        // A missing ageGroupIndex, or an index outside ageGroups, leaves a minimum of 0.
        val minPerBooking = travellerIndexHolder.ageGroupIndex?.let { ageGroupIndex ->
            mmbData.travellersDetail.paxRules.ageGroups.getOrNull(
                index = ageGroupIndex
            )?.minPerBooking
        } ?: 0

        val eligibilityType = mmbData.travellersDetail.amendTravellersEligibility?.type
        // Removal needs exactly the allowed eligibility type and enough travellers left
        // afterwards. minPerBooking 2 with 3 travellers passes, but with 2 travellers it does not;
        // a null type always refuses.
        val canRemoveTraveller =
            eligibilityType == AmendBookingTravellersEligibilityType.TRAVELLERS_PAX_AMENDMENT_ALLOWED &&
                minPerBooking <= travellerCount - 1

        if (canRemoveTraveller) {
            viewModel.events.emit(
                RemoveTraveller(
                    MmbConfirmChangeData(
                        bookingSummary = MmbConfirmChangeMapper.toConfirmChangeSummary(mmbData.booking),
                        mmbConfirmChangeType = MmbConfirmChangeType.RemoveTravellers(listOf(traveller))
                    )
                )
            )
        } else {
            viewModel.effects.emit(
                InfoDialogData(
                    show = true,
                    titleRes = R.string.velvizo_native_bookings_editTraveller_unableToRemove_title,
                    subtitleRes = R.string.velvizo_native_bookings_editTraveller_unableToRemove_text
                )
            )
        }
    }
}
