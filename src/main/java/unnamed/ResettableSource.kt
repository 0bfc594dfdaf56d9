package unnamed

/** The application component hands out the tracking user use case under this name too. */
typealias ResettableSource = TrackingUserUseCase
