/*
 * Optional place details for redeeming a voucher. toString prints them under a Dto label.
 */
package unnamed

data class VoucherRedemptionLocation(
    val displayName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val readableFormat: String?
) {
    override fun toString(): String =
        "VoucherRedemptionLocationDto(displayName=$displayName, latitude=$latitude, longitude=$longitude, readableFormat=$readableFormat)"
}
