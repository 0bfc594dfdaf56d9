/*
 * Holds optional min and max values with their validity bounds; toString labels it
 * ProductListRangeFilterAttributes.
 */
package unnamed

data class RangeFilterAttributes(
    val max: MaxValue?,
    val maxValid: MaxValid,
    val min: MinValue?,
    val minValid: MinValidBound
) : AmendmentAttributes {
    override fun toString(): String =
        "ProductListRangeFilterAttributes(max=$max, maxValid=$maxValid, min=$min, minValid=$minValid)"
}
