package unnamed

/** The time zone source that the push registration (binding 97) and binding 155 are handed; the zone itself is read from the JVM default where it is used. */
class TimeZoneProvider
