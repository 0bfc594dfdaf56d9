/*
 * Submits a continue action for adding travellers to an existing booking, then tracks it with
 * counts for each age group.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.shared.AgeGroup

private suspend fun TravellerViewModel.countTravellers(mmbData: MmbData) {
    // The state must be AddTravellerViewState, or the cast throws. The list is the pending
    // travellers plus one traveller built from the form data.
    val newTraveller = (travellersState.value as AddTravellerViewState).let { state ->
        state.travellers
            .toMutableList()
            .apply { add(state.data.toBookingTraveller()) }
    }
    travellerActions.send(ContinueAction(existingTravellerData = mmbData, newTraveller = newTraveller))

    // Age-group counts cover only the new list and become null when zero. Example: with 2 booked
    // travellers and a new list of one adult and one child, the total is 4, adults 1, children 1
    // and infants null.
    trackingUseCase.trackEvent(
        AnalyticsAddTravellerContinue(
            bookingReference = mmbData.booking.id,
            existingTravellersInBookingCount = mmbData.travellersDetail.travellers.size,
            travellersInBookingCount = newTraveller.size + mmbData.travellersDetail.travellers.size,
            adultsInBookingCount = newTraveller.count { it.ageGroup == AgeGroup.ADULT }.takeIf { it > 0 },
            childrenInBookingCount = newTraveller.count { it.ageGroup == AgeGroup.CHILD }.takeIf { it > 0 },
            infantsInBookingCount = newTraveller.count { it.ageGroup == AgeGroup.INFANT }.takeIf { it > 0 },
            seniorsInBookingCount = newTraveller.count { it.ageGroup == AgeGroup.SENIOR }.takeIf { it > 0 },
            youthsInBookingCount = newTraveller.count { it.ageGroup == AgeGroup.YOUTH }.takeIf { it > 0 },
            isContainsAdditionalDetails = mmbData.travellersDetail.additionalTravellers.isNotEmpty(),
        )
    )
}
