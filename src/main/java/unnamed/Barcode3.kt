/*
 * Pairs a GraphQL typename with booking barcode attributes; toString labels it Barcode.
 */
package unnamed

public data class Barcode3(
    public val __typename: String,
    public val bookingBarcodeAttributes: BookingBarcodeAttributes,
) {
    override fun toString(): String =
        "Barcode(__typename=$__typename, bookingBarcodeAttributes=$bookingBarcodeAttributes)"
}
