/*
 * Declares the GraphQL object type ProductListMapPin, with no key fields, interfaces or embedded
 * fields, and exposes it under two names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductListMapPinType {
  companion object {
    @JvmField
    val TYPE = ObjectType.Builder("ProductListMapPin").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
    /** ProductListSelections' name for [TYPE]. */
    val type: ObjectType get() = TYPE
  }
}
