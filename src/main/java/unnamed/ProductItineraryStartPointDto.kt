/*
 * Meeting point name and its variation for an itinerary start; both nullable.
 */
package unnamed

data class ProductItineraryStartPointDto constructor(
  val meetingPointName: String?,
  val variation: MeetingPointTypeModel?,
)
