package unnamed

import com.apollographql.apollo.api.Query

/**
 * The recentlyViewedProducts query's data, as RecentlyViewedAdapter reads it: the recently viewed block,
 * absent when the response has none.
 */
data class RecentlyViewedData(val recentlyViewed: RecentlyViewed?) : Query.Data

/**
 * The recently viewed block (ProductsAdapter2): its products, each holding the product's
 * WishlistProductAttributes; null when the response has no list.
 */
data class RecentlyViewed(val products: List<ProductHolder>?)

/** ProductsAdapter2's name for the recently viewed block. */
typealias ProductsData = RecentlyViewed
