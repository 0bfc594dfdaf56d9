/*
 * Declares the GraphQL object type ProductSearchResult once and exposes the same instance under a
 * second property, whose getter is renamed so the two JVM getters do not clash.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object ProductSearchResultType {
  val productSearchResult: ObjectType = ObjectType.Builder("ProductSearchResult",
  ).build(
  )
  /** ProductListSelections' name for [productSearchResult]. */
  @get:JvmName("getProductSearchResultType")
  val ProductSearchResult: ObjectType get() = productSearchResult
}
