package unnamed

/**
 * The range of minimum and maximum numbers.
 */
public data class SearchPriceRangeInput(
    public val minimum: Input<Int>,
    public val maximum: Input<Int>,
)
