package unnamed

/** A destination reported in analytics lists (toDestinationItem): the geo analytics item, same fields. */
typealias DestinationItem = Geo
