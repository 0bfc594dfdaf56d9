package unnamed

/**
 * Where the booking takeover's state is kept ("booking_takeover_date"): the explore preferences,
 * which the login view model holds as its bookingTakeoverStateProvider.
 */
typealias TakeoverStateProvider = ExplorePreferences
