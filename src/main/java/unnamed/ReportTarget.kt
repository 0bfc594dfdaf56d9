package unnamed

/**
 * What a user reports (flags) on the report-reasons screen: a review or one of its photos. Sent as
 * the content_type of the flag-reason events by analyticsName (lower-case name, as ItemCategory
 * does; the wire values are a guess).
 */
enum class ReportTarget {
    PHOTO,
    REVIEW;

    val analyticsName: String
        get() = name.lowercase()
}
