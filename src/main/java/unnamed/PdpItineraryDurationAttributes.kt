/*
 * Holds a GraphQL typename and two nullable duration variants as AmendmentAttributes, with value
 * equality and hashing over all three fields.
 */
package unnamed

class PdpItineraryDurationAttributes(
    val typename: String,
    val fixedDuration: OnFixedDuration?,
    val flexibleDuration: OnFlexibleDuration?
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpItineraryDurationAttributes) return false
        if (typename != other.typename) return false
        if (fixedDuration != other.fixedDuration) return false
        if (flexibleDuration != other.flexibleDuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Each null variant adds 0 after the multiply, so an instance with neither duration hashes
        // to 961 times typename's hash: (h·31+0)·31+0.
        result = 31 * result + (fixedDuration?.hashCode() ?: 0)
        result = 31 * result + (flexibleDuration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PDPItineraryDurationAttrubutes(__typename=$typename, onFixedDuration=$fixedDuration, onFlexibleDuration=$flexibleDuration)"
    }
}
