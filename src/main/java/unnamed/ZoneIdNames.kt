package unnamed

/**
 * The `{ zoneId }` product time zone objects that ZoneIdAdapter3, ZoneIdAdapter9 and ProductDateTimeAdapter
 * read: the same object as ProductTimezone.
 */
typealias Zone3 = ProductTimezone
typealias ZoneIdValue = ProductTimezone
typealias ZoneIdInput = ProductTimezone
