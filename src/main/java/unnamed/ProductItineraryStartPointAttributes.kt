/*
 * Amendment attributes that pair an optional meeting-point variation with an optional
 * meeting-point name, equal and hashed by both.
 */
package unnamed

class ProductItineraryStartPointAttributes(
    val variation: MeetingPointVariation?,
    val meetingPointName: String?
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItineraryStartPointAttributes) return false

        if (variation != other.variation) return false
        if (meetingPointName != other.meetingPointName) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields may be null, and Kotlin's nullable hashCode gives 0 for null, so an instance
        // with both fields null hashes to 0.
        var result = variation.hashCode()
        result = 31 * result + meetingPointName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductItineraryStartPointAttributes(variation=$variation, meetingPointName=$meetingPointName)"
    }
}
