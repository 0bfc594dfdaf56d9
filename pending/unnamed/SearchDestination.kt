package unnamed

/** Where a resolved deep link leads: a things-to-do search (TtdSelection) or an attraction (Attraction2). */
abstract class SearchDestination
