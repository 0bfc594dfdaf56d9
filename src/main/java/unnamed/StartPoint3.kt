package unnamed

// Start point with its meeting point details
data class StartPoint3(
  val variation: MeetingPointVariation?,
  val meetingPointName: String?,
) {
  /**
   * The printed name drops the 3 suffix. Both fields may be null.
   */
  override fun toString(): String = "StartPoint(variation=$variation, meetingPointName=$meetingPointName)"
}
