/*
 * Holds the GraphQL object type descriptor for WishlistResult, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class WishlistResultSelections {
  public companion object {
    public val WISHLIST_RESULT_TYPE: ObjectType =
        ObjectType.Builder("WishlistResult").build()
  }
}
