/*
 * Immutable pair of a typename and product meeting point attributes.
 */
package unnamed

data class MeetingPointInfo(
    val __typename: String,
    val productMeetingPointInfoAttributes: ProductMeetingPointInfoAttributes
)
