/*
 * Serializable value holding a coordinate, an optional readable address, optional instructions
 * text and a start/end flag, with equals, hashCode and toString written out over all four fields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.serialization.Serializable

@Serializable
public class LogisticsPoint2(
    public val coordinate: Coordinate,
    public val readableAddress: String?,
    public val locationInstructions: String?,
    public val isStartEndPoint: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogisticsPoint2) return false

        if (coordinate != other.coordinate) return false
        if (readableAddress != other.readableAddress) return false
        if (locationInstructions != other.locationInstructions) return false
        return isStartEndPoint == other.isStartEndPoint
    }

    /**
     * A 31-multiplier fold in which null strings contribute 0, so objects that are equal under
     * equals always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = coordinate.hashCode()
        result = 31 * result + (readableAddress?.hashCode() ?: 0)
        result = 31 * result + (locationInstructions?.hashCode() ?: 0)
        result = 31 * result + isStartEndPoint.hashCode()
        return result
    }

    /**
     * The text is labelled LogisticsPoint rather than the class name, and null strings print as
     * "null".
     */
    override fun toString(): String =
        "LogisticsPoint(" +
                "coordinate=$coordinate, " +
                "readableAddress=$readableAddress, " +
                "locationInstructions=$locationInstructions, " +
                "isStartEndPoint=$isStartEndPoint" +
                ")"
}
