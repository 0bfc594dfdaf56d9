/*
 * Pairs a type name with voucher attributes; toString labels them VoucherInfo with __typename
 * keys.
 */
package unnamed

data class VoucherInfo3(
    val typename: String,
    val voucherInfoAttributes: BookingVoucherInfoAttributes,
) {
    override fun toString(): String =
        "VoucherInfo(__typename=$typename, bookingVoucherInfoAttributes=$voucherInfoAttributes)"
}
