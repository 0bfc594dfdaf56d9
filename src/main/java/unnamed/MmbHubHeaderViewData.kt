/*
 * Holds the content of a booking header: image, product name, booking time and a status string
 * resource, with value equality over those four.
 */
package unnamed

class MmbHubHeaderViewData(
    val imageSource: ImageSource, val productName: String, val bookingTime: String,
    val bookingStatusStringResId: Int
) {
    /**
     * A constant test id shown in toString is not a field, so only the four stored values are
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (!(other is MmbHubHeaderViewData))
            return false
        val otherData: MmbHubHeaderViewData = other
        return this.imageSource == otherData.imageSource &&
            this.productName == otherData.productName &&
            this.bookingTime == otherData.bookingTime &&
            this.bookingStatusStringResId == otherData.bookingStatusStringResId
    }

    /**
     * Multiplies the running hash by 31 before adding each field's hash, in declared order.
     */
    override fun hashCode(): Int {
        val imageHash: Int = this.imageSource.hashCode() * 31
        val productNameValue: String = this.productName
        var hash: Int = imageHash + productNameValue.hashCode()
        val scaledHash: Int = hash * 31
        val bookingTimeValue: String = this.bookingTime
        val withBookingTime: Int = (scaledHash + bookingTimeValue.hashCode()) * 31
        // Integer.hashCode returns the int itself, so a resource id of 5 adds exactly 5 here.
        hash = Integer.hashCode(this.bookingStatusStringResId)
        // fixed contribution of the constant productTitleTestId
        return ((withBookingTime + hash) * 31) + 213457425
    }

    /**
     * The test id is printed as fixed text, since it is not stored on the instance.
     */
    override fun toString(): String {
        return "MmbHubHeaderViewData(imageSource=" + this.imageSource + ", productName=" + this.productName +
            ", bookingTime=" + this.bookingTime + ", bookingStatusStringResId=" + this.bookingStatusStringResId +
            ", productTitleTestId=manage_my_booking_hero_name)"
    }
}
