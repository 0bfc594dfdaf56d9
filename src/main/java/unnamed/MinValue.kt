package unnamed

/**
 * One bound of ProductListRangeFilterAttributes (the fragment selects { inclusive value } for max,
 * maxValid, min and minValid alike): the bound and whether the value itself counts.
 */
data class MinValue(
    val inclusive: Boolean,
    val value: Int,
)
