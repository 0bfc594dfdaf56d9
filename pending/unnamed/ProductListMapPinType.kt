package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductListMapPinType {
  companion object {
    @JvmField
    val TYPE = ObjectType.Builder("ProductListMapPin").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
  }
}
