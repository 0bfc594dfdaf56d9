/*
 * Pairs an optional destination and booking item as data-class attributes, with a custom toString
 * label.
 */
package unnamed

data class ExploreScreenAttributes(val destination: Destination?, val bookingItem: ExploreBookingItem?) : AmendmentAttributes {
    override fun toString(): String {
        return "ExploreScreenAssociatedAttributes(destination=$destination, bookingItem=$bookingItem)"
    }
}
