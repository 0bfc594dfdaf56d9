package unnamed

/** Opens the traveller sheet of the availability screen (AvailabilityViewEventHandler shows it). */
object OpenTravellerSheet : AvailabilityViewEvent
