package unnamed

object ProductListMapPinsResultType {
    /**
     * Registers only the type name; all three lists stay empty.
     */
    val PRODUCT_LIST_MAP_PINS_RESULT = ObjectTypeDefinition("ProductListMapPinsResult", listOf(), listOf(), listOf())
}
