package unnamed

import com.apollographql.apollo.api.Query

/**
 * The filteredProducts query's data (MarketingContentAdapter reads it): the entity's marketing
 * content when asked for, and the filtered products.
 */
data class MarketingContentData(
    val marketingContent: MarketingContent?,
    val filterSortProducts: FilterSortProducts2,
) : Query.Data
