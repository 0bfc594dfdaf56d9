/*
 * Holds one point-of-interest stop's title, description, duration and admission, each nullable.
 */
package unnamed

data class ProductPointsOfInterestStop(
  val title: String?,
  val description: String?,
  val duration: StopDuration?,
  val admission: AdmissionType?,
): ProductStop()
