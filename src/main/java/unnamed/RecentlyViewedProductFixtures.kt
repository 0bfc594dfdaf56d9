/*
 * Exposes the RecentlyViewedProduct object type, built once with only its name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object RecentlyViewedProductFixtures {
    public val recentlyViewedProduct: ObjectType =
        ObjectType.Builder("RecentlyViewedProduct").build()
}
