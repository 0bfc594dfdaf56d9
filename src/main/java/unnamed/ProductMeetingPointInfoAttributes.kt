/*
 * Amendment attributes for a product's meeting points: the pickup, start and end point counts, the
 * logistics points, and whether pickup is available.
 */
package unnamed

data class ProductMeetingPointInfoAttributes(
    val pickupPointCount: Int,
    val startPointCount: Int?,
    val endPointCount: Int?,
    val logisticsPoints: List<Any?>?,
    val pickupAvailable: Boolean,
) : AmendmentAttributes {
    /**
     * Folds the fields in a different order from the constructor, starting with logisticsPoints,
     * each step multiplying by 31 and adding the next hash, with null as 0; equality still covers
     * all five fields.
     */
    override fun hashCode(): Int {
        var result = logisticsPoints?.hashCode() ?: 0
        result = result * 31 + pickupAvailable.hashCode()
        result = result * 31 + pickupPointCount.hashCode()
        result = result * 31 + (startPointCount?.hashCode() ?: 0)
        result = result * 31 + (endPointCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as hashCode rather than the declaration order.
     */
    override fun toString(): String =
        "ProductMeetingPointInfoAttributes(logisticsPoints=" + logisticsPoints +
            ", pickupAvailable=" + pickupAvailable +
            ", pickupPointCount=" + pickupPointCount +
            ", startPointCount=" + startPointCount +
            ", endPointCount=" + endPointCount + ")"
}
