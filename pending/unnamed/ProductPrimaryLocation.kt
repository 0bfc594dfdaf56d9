package unnamed

/** A booked product's primary location, as the booking queries read it: the same model as PrimaryLocation. */
typealias ProductPrimaryLocation = PrimaryLocation
