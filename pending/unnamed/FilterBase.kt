package unnamed

/**
 * Common base of the search filters (time of day, price range, languages).
 */
abstract class FilterBase
