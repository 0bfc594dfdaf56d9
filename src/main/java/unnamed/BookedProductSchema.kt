/*
 * Holds the Apollo ObjectType for the GraphQL type BookedProduct.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList

public object BookedProductSchema {
  @JvmField
  public val SCHEMA: ObjectType = ObjectType.Builder("BookedProduct").build()
}
