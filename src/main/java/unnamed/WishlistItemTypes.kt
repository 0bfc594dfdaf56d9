/*
 * Declares the WishlistItem object type with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object WishlistItemTypes {
  val wishlistItemType: ObjectType = ObjectType.Builder(
      "WishlistItem",
  ).keyFields(
      emptyList(),
  ).interfaces(
      emptyList(),
  ).embeddedFields(
      emptyList()
  ).build(
  )
}
