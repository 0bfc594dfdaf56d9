/*
 * Holds a single-day tour itinerary that can be used as amendment attributes. Duration, start
 * point, points of interest and end point are each optional, and equality compares all four.
 */
package unnamed

class ProductSingleDayTourItineraryAttributes(
    val duration: Duration3?,
    val startPoint: ItineraryStartPoint2?,
    val pointsOfInterest: List<Any?>?,
    val endPoint: ClipEndPoint?
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ProductSingleDayTourItineraryAttributes) {
            return false
        }

        val that = other
        if (duration != that.duration) {
            return false
        }

        if (startPoint != that.startPoint) {
            return false
        }

        if (pointsOfInterest != that.pointsOfInterest) {
            return false
        }

        if (endPoint != that.endPoint) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes left to right with a 31 multiplier, counting null as 0. For
        // example, hashes 1, 2, null and 4 give ((1*31+2)*31+0)*31+4 = 31717.
        val i = (duration?.hashCode() ?: 0) * 31
        val i2 = (i + (startPoint?.hashCode() ?: 0)) * 31
        val i3 = (i2 + (pointsOfInterest?.hashCode() ?: 0)) * 31
        val i4 = endPoint?.hashCode() ?: 0
        return i3 + i4
    }

    override fun toString(): String {
        // Calling toString on a null startPoint yields "null", the same text the template prints
        // for the other null fields.
        val startPoint2: String = startPoint.toString()
        return "ProductSingleDayTourItineraryAttributes(duration=$duration, startPoint=$startPoint2, pointsOfInterest=$pointsOfInterest, endPoint=$endPoint)"
    }
}

/** ItineraryMapper names the same single-day itinerary fragment this way. */
typealias ProductSingleActivityTourInformationAttributes = ProductSingleDayTourItineraryAttributes
