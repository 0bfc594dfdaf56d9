package booking

/**
 * The bookings tab's view model as OldBookingsFragment names it: the view model of
 * FeatureViewModelProvider id 136 (the bookings list use cases, tracking, the app context), which
 * the Hilt factory builds for it.
 */
typealias BookingsViewModel = unnamed.BookingListScreenViewModel
