package unnamed

import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * Declares no fields of its own; it only implements the location interface.
 */
public val PRODUCT_LOCATION_TYPE: ObjectTypeInfo = ObjectTypeInfo(
  name = "ProductLocation",
  fields = emptyList(),
  associatedTypes = emptyList(),
  interfaces = listOf(LocationSchema.LOCATION_TYPE),
)
