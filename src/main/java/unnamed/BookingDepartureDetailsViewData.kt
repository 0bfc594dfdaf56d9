package unnamed

/**
 * View data for the BookingDeparture details screen
 *
 * -----------------------------------------------
 * |        Section 1                            |
 * -----------------------------------------------
 * |        Section 2                            |
 * -----------------------------------------------
 * |        Section 3                            |
 * -----------------------------------------------
 * |        ......                               |
 * -----------------------------------------------
 * |        Section-n                            |
 * -----------------------------------------------
 */
data class BookingDepartureDetailsViewData(
  val sections: List<DepartureDescriptionItem>
)
