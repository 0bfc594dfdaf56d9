/*
 * Holds a redemption location's name, coordinates and readable text; every field may be null.
 */
package unnamed

data class VoucherRedemptionLocation2(
  val displayName: String?,
  val latitude: Double?,
  val longitude: Double?,
  val readableFormat: String?,
)
