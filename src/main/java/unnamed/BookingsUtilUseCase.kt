package unnamed

/** The search and ticket screens' name for the upcoming-bookings use case (createUpcomingBookings). */
typealias BookingsUtilUseCase = UpcomingBookingsProvider
