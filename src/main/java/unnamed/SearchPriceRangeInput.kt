package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The range of minimum and maximum numbers.
 */
public data class SearchPriceRangeInput(
    public val minimum: Optional<Int>,
    public val maximum: Optional<Int>,
)
