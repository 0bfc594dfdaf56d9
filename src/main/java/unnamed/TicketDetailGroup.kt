package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

/** A shared ticket's details: the travel points of all its tickets together. */
data class TicketDetailGroup(val points: List<BookingTravelInfo.TravelPoint>) : TicketInfo()
