/*
 * Holds a destination id plus two Apollo Optional values, with value equality and hashing over all
 * three fields.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class ExploreGeoInput(
    val destinationId: String,
    val featureFlags: Optional<*>,
    val deviceLocation: Optional<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreGeoInput) return false
        if (destinationId != other.destinationId) return false
        if (featureFlags != other.featureFlags) return false
        if (deviceLocation != other.deviceLocation) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields combine in declaration order with multiplier 31; equals and hashCode must cover
        // the same three fields to stay consistent.
        var result = destinationId.hashCode()
        result = 31 * result + featureFlags.hashCode()
        result = 31 * result + deviceLocation.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints each field by its own toString, in declaration order.
        return StringBuilder().append("ExploreGeoInput(destinationId=").append(destinationId).append(", featureFlags=").append(featureFlags).append(", deviceLocation=").append(deviceLocation).append(')').toString()
    }
}
