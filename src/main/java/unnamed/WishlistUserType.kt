/*
 * Defines Apollo's ObjectType for WishlistUser, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList

public val WISHLIST_USER_TYPE: ObjectType = ObjectType.Builder(
  name = "WishlistUser",
).keyFields(
  emptyList(),
).interfaces(
  emptyList(),
).embeddedFields(
  emptyList(),
).build(
)
