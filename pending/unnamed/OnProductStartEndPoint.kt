package unnamed

/**
 * Every field is nullable, so each can be absent on its own.
 */
data class OnProductStartEndPoint(
  val address: ReadableFormat?,
  val locationCoordinate: LocationCoordinate?,
  val locationInstructions: String?
)
