package unnamed

/** The kind of a travel point on a booking's logistics (start, end, start and end, collection); TravelPointSwitchMaps maps its constants to cases. */
enum class TravelPointType {
    START,
    END,
    START_END,
    COLLECTION,
}
