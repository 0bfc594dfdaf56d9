package unnamed

/**
 * The duration of an itinerary stop (ProductPointsOfInterestStop.duration); FixedDuration is its
 * fixed form. The name IoUtils, which the stop and FixedDuration gave it, is IoUtils.kt's file facade.
 */
abstract class StopDuration
