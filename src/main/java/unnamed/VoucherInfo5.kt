/*
 * Pairs a GraphQL __typename with booking voucher attributes; its toString labels the output
 * VoucherInfo.
 */
package unnamed

data class VoucherInfo5(
    val __typename: String,
    val bookingVoucherInfoAttributes: BookingVoucherInfoAttributes,
) {
    override fun toString(): String =
        "VoucherInfo(__typename=" + __typename + ", bookingVoucherInfoAttributes=" + bookingVoucherInfoAttributes + ")"
}
