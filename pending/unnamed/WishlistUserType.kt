package unnamed

import kotlin.collections.emptyList

public val WISHLIST_USER_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
  name = "WishlistUser",
  fields = emptyList(),
  associatedTypes = emptyList(),
  interfaces = emptyList(),
)
