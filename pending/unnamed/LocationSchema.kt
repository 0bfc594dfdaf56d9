package unnamed

object LocationSchema {
  /**
   * Carries empty lists for possible types, exposed entries and fields.
   */
  val LOCATION_TYPE = PointData(
    name = "Location",
    possibleTypes = listOf(),
    exposed = listOf(),
    fields = listOf()
  )
}
