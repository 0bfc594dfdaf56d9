/*
 * Holds one shared Apollo object type named Wishlist, built on first access.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object WishlistDefaults {
    val DEFAULT_WISHLIST = ObjectType.Builder("Wishlist").build()
}
