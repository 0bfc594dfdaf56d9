/*
 * Holds one booking as an immutable value whose equality covers all eight constructor properties;
 * product and credit may be null.
 */
package unnamed

data class Booking8(
    val id: String,
    val status: BookingStatus2,
    val travelInformation: TravelInformation,
    val travellerInfo: TravellerInfo,
    val bookedProduct: BookedProduct6,
    val product: Product20?,
    val discountedPrice: DiscountedPrice5,
    val credit: CreditEligibility?,
) {
    /**
     * Labels the output Booking, not Booking8, and lists every property in declaration order.
     */
    override fun toString(): String = "Booking(id=$id, status=$status, travelInformation=$travelInformation, " +
        "travellerInfo=$travellerInfo, bookedProduct=$bookedProduct, product=$product, " +
        "discountedPrice=$discountedPrice, credit=$credit)"
}
