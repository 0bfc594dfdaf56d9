package di

/** The fragment component as OldBookingsFragment names it: the app's FragmentComponentImpl. */
typealias FragmentComponentImpl = unnamed.FragmentComponentImpl
