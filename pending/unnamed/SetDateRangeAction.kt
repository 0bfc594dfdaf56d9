/*
 * Puts a chosen end date and a starting date into the view model's amend-booking state.
 */
package unnamed

import java.time.LocalDate

class SetDateRangeAction(private val owner: ActivityViewModel, private val startDate: LocalDate?, private val endDate: LocalDate, private val params: AmendBookingLoaded) {
    fun invoke() {
        // With no start date, the starting date falls back to the end date, so both fields get the
        // same value.
        val startingDate = startDate ?: endDate

        owner.uiState.n(null, params.copy(selectedDate = endDate, startingDate = startingDate))
    }
}
