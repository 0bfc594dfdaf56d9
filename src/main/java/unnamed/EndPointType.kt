package unnamed

/** The schema's end point type enum of a booking. A raw value the app doesn't know reads as UNKNOWN__. */
enum class EndPointType(val rawValue: String) {
    DROP_OFF("DROP_OFF"),
    END("END"),
    SAME_AS_START("SAME_AS_START"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__"),
}
