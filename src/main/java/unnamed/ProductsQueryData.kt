package unnamed

import com.apollographql.apollo.api.Query

/**
 * The products query's data (ProductsQuery, read by ProductsAdapter): the products that the codes asked for name,
 * each its __typename and BaseProductAttributes fragment, which ProductMapper.toBaseProduct maps.
 */
data class ProductsQueryData(val products: List<AffinityRecommendation>) : Query.Data
