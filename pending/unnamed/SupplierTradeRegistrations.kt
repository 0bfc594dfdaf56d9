package unnamed

object SupplierTradeRegistrations {
    /**
     * Type metadata for SupplierTradeRegistration, declared with no fields, fragments or enums.
     */
    val supplierTradeRegistration: ObjectTypeInfo = ObjectTypeInfo(
        name = "SupplierTradeRegistration",
        fields = emptyList(),
        fragments = emptyList(),
        enums = emptyList()
    )
}
