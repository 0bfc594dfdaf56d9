/*
 * Pairs a type name with booking barcode attributes as an immutable value whose equality, hash and
 * text form all use both fields, so equal pairs compare and hash alike.
 */
package unnamed

class Barcode4(
  __typename: String,
  bookingBarcodeAttributes: BookingBarcodeAttributes
) {
  val __typename: String

  val bookingBarcodeAttributes: BookingBarcodeAttributes

  init {
    this.__typename = __typename
    this.bookingBarcodeAttributes = bookingBarcodeAttributes
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Barcode4) return false
    return __typename == other.__typename &&
        bookingBarcodeAttributes == other.bookingBarcodeAttributes
  }

  /**
   * The hash starts from the type name's hash, multiplies it by 31, then adds the attributes'
   * hash.
   */
  override fun hashCode(): Int {
    var __h = __typename.hashCode()
    __h = 31 * __h + bookingBarcodeAttributes.hashCode()
    return __h
  }

  override fun toString(): String {
    return "Barcode(__typename=$__typename, bookingBarcodeAttributes=$bookingBarcodeAttributes)"
  }
}
