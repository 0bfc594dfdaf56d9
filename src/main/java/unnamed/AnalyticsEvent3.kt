package unnamed

/**
 * Base of the fixed analytics values that are classes rather than enum constants (GeoVariant,
 * InDestination...): [value] is the string the event sends, [index] the position its subclass gives.
 */
abstract class AnalyticsEvent3(val value: String, val index: Int)
