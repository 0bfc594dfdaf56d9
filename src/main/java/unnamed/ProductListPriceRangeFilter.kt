/*
 * Input price bounds. Each side is Optional, so either side can be left out of the request.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class ProductListPriceRangeFilterInput(
    val minPrice: Optional<Double>,
    val maxPrice: Optional<Double>)
