/*
 * Holds an optional coordinate together with an enabled flag, with value equality over both.
 */
package unnamed

import com.apollographql.apollo.api.Optional

internal class ExploreDeviceLocation(
    val coordinate: Optional<*>,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreDeviceLocation) return false
        if (enabled != other.enabled) return false
        if (coordinate != other.coordinate) return false
        return true
    }

    /**
     * Starts from the Boolean hash, which is 1231 for true and 1237 for false, then adds the
     * coordinate, so enabled true gives 31 * 1231 + coordinate.hashCode().
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + coordinate.hashCode()
        return result
    }

    override fun toString(): String = "ExploreDeviceLocation(enabled=$enabled, coordinate=$coordinate)"
}
