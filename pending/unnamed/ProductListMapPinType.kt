package unnamed

abstract class ProductListMapPinType {
  companion object {
    @JvmField
    val TYPE = SchemaObjectType("ProductListMapPin", emptyList(), emptyList(), emptyList())
  }
}
