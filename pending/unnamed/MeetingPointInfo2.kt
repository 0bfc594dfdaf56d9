package unnamed

class MeetingPointInfo2(
    val pickupPointCount: Int,
    val startPointCount: Int?,
    val endPointCount: Int?,
    val logisticsPoints: List<*>?,
    val pickupAvailable: Boolean
) {

    /**
     * All five fields must match. The checks follow the order in which hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MeetingPointInfo2) {
            return false
        }
        if (logisticsPoints != other.logisticsPoints) {
            return false
        }
        if (pickupAvailable != other.pickupAvailable) {
            return false
        }
        if (pickupPointCount != other.pickupPointCount) {
            return false
        }
        if (startPointCount != other.startPointCount) {
            return false
        }
        if (endPointCount != other.endPointCount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val logisticsPoints = this.logisticsPoints
        // A null logisticsPoints contributes 0 before being multiplied by 31.
        val withPickup = HashHelpers.combineBoolean((logisticsPoints?.hashCode() ?: 0) * 31, 31, pickupAvailable)
        val withCount = StaticHelpers.hashMix(pickupPointCount, withPickup, 31)
        val startPointCount = this.startPointCount
        // Null counts contribute 0. For example, if both are null the result is withCount * 31.
        val withStart = (withCount + (startPointCount?.hashCode() ?: 0)) * 31
        val endPointCount = this.endPointCount
        return withStart + (endPointCount?.hashCode() ?: 0)
    }

    /**
     * The label reads "MeetingPointInfo", not the class name. Text matching on that prefix depends
     * on it.
     */
    override fun toString(): String =
        "MeetingPointInfo(logisticsPoints=" + logisticsPoints + ", pickupAvailable=" + pickupAvailable +
            ", pickupPointCount=" + pickupPointCount + ", startPointCount=" + startPointCount +
            ", endPointCount=" + endPointCount + ")"
}
