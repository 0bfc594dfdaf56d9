/*
 * Handles emitted values for BookingDetailsViewModel in one of four ways chosen by id: 0 replaces
 * the UI state, 1 folds a refresh flag into it, 2 reacts to a removed companion, and any other id
 * turns an invitation URL into share data. Branches 0 and 1 write owner.uiState, the others read
 * owner.bookingState and send one-off events through owner.eventChannel. Each branch casts value
 * to its own type, so a value of another type throws.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TravelCompanionActionHandler(
    val owner: BookingDetailsViewModel,
    val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val uiState = owner.uiState
                uiState.value = value as BookingDetailsUiState
                val loaded = uiState.value as? BookingDetailsUiState.Loaded
                // A view event is tracked only when the state just set is Loaded and its content
                // asks for it; Loading and Error states send nothing.
                if (loaded != null && loaded.content.shouldTrackView) {
                    owner.analyticsTracker.track(BookingDetailsAnalyticsEvent(null, null, null, null))
                }
            }
            1 -> {
                val isRefreshing = value as Boolean
                owner.uiState.update { current ->
                    when (current) {
                        is BookingDetailsUiState.Loading -> BookingDetailsUiState.Loading(isRefreshing)
                        is BookingDetailsUiState.Error -> BookingDetailsUiState.Error(isRefreshing)
                        is BookingDetailsUiState.Loaded -> {
                            val content = current.content
                            var section = content.section
                            // Only a CompanionListSection carries its own refresh flag; any other
                            // section is kept as is while the Loaded state's flag still changes.
                            if (section is CompanionListSection) {
                                section = section.copy(isRefreshing = isRefreshing)
                            }
                            current.copy(content = content.copy(section = section), isRefreshing = isRefreshing)
                        }
                    }
                }
            }
            2 -> {
                value as RemoveTravelCompanionResponse
                when (owner.bookingState) {
                    is OwnedBooking -> owner.loadBookingDetails(false)
                    is SharedBooking -> owner.eventChannel.emit(BookingDetailsUIActionEvent.CompanionRemoved)
                    else -> {}
                }
            }
            else -> {
                value as TravelCompanionInvitationUrlResponse
                // With no booking loaded the response is dropped; otherwise the share data gets
                // the booking's start date formatted year-month-day.
                val item = owner.bookingState ?: return
                val date: LocalDate = item.dateRange.start.toLocalDate()
                val data = owner.reservationSharingDataMapper.createShareData(item.displayTitle, DateFormatting.yearMonthDayFormat.format(date), value.travelCompanionInvitationUrl)
                owner.eventChannel.emit(BookingDetailsUIActionEvent.ShareReservation(data))
            }
        }
    }
}
