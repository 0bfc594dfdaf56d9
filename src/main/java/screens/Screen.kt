package screens

/** The analytics screens as OldBookingsFragment names them (Screen.Bookings): the build's AnalyticsScreenType. */
typealias Screen = unnamed.AnalyticsScreenType
