/*
 * Exposes the GraphQL object type named ProductFeature as a shared static constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class ProductFeatures {
  public companion object {
    @JvmField
    public val productFeature: ObjectType =
        ObjectType.Builder("ProductFeature").build()
  }
}
