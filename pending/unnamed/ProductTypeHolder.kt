package unnamed

object ProductTypeHolder
{
    // Type info named "Product", with every list argument empty.
    val productType = ObjectTypeInfo("Product", emptyList(), emptyList(), emptyList())
}
