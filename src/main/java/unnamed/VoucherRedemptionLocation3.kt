/*
 * A voucher location whose fields are all optional; toString prints any unset field as null.
 */
package unnamed

data class VoucherRedemptionLocation3(
  val displayName: String?,
  val latitude: Double?,
  val longitude: Double?,
  val readableFormat: String?
) {
  override fun toString(): String =
    "VoucherRedemptionLocation(displayName=$displayName, latitude=$latitude, longitude=$longitude, readableFormat=$readableFormat)"
}
