package unnamed

/**
 * The rows of the booking details' activity details section; [type] names the row in its test
 * tags ("booking_details_activity_details_item_<type>").
 */
enum class ActivityDetailsItemType(val type: String) {
    // chosen: not shown in the code (the tag names; each is the row's name in lower case)
    PAX("pax"),
    LANGUAGE("language"),
    DURATION("duration"),
    EXPERIENCE("experience"),
    INCLUSIONS("inclusions"),
    ITINERARY("itinerary"),
    MANAGE_BOOKING("manage_booking"),
}
