package unnamed

/**
 * The booking tickets screen's view-model owner producer is TicketsFragmentProvider (fragment, kind): every
 * view model of the screen (its own BookingTicketsViewModel, BookingUrlsViewModel and BookingViewModel) is the
 * fragment's.
 */
typealias TicketsOwnerProducer = TicketsFragmentProvider
