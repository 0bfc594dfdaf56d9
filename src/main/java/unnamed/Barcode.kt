/*
 * Pairs a GraphQL __typename with its booking barcode attributes.
 */
package unnamed

data class Barcode(
    val __typename: String,
    val bookingBarcodeAttributes: BookingBarcodeAttributes,
)
