/*
 * Holds a barcode's optional image, format and data as amendment attributes.
 */
package unnamed

data class BookingBarcodeAttributes(
    val base64EncodedImage: String?,
    val type: BarcodeFormat?,
    val data: String?
) : AmendmentAttributes
