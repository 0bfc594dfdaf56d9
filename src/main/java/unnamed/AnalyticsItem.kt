package unnamed

/**
 * An item an analytics event reports on: a product, attraction, booking, article section or tag.
 * Each kind builds its own parameters.
 */
abstract class AnalyticsItem
