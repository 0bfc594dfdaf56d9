/*
 * Defines Apollo's ObjectType for ProductLocation, with no key or embedded fields and
 * LocationSchema.LOCATION_TYPE as its only interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList
import kotlin.collections.listOf

public val PRODUCT_LOCATION_TYPE: ObjectType = ObjectType.Builder(
  name = "ProductLocation",
).keyFields(
  emptyList(),
).interfaces(
  listOf(LocationSchema.LOCATION_TYPE),
).embeddedFields(
  emptyList(),
).build(
)
