/*
 * Pairs a type name with booking barcode attributes; toString labels it Barcode, not Barcode2.
 */
package unnamed

data class Barcode2(
    val __typename: String,
    val bookingBarcodeAttributes: BookingBarcodeAttributes,
) {
    override fun toString(): String =
        "Barcode(__typename=$__typename, bookingBarcodeAttributes=$bookingBarcodeAttributes)"
}
