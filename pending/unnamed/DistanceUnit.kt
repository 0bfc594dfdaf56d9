package unnamed

/**
 * The unit the explore shelves show distances in: miles for the imperial measurement setting,
 * kilometres for the metric one.
 */
enum class DistanceUnit {
    KILOMETERS,
    MILES,
}
