package unnamed

internal object SupplierTradeRegistrations2 {
    /**
     * Shared definition named SupplierTradeRegistration; all three lists are passed empty.
     */
    @JvmField
    internal val supplierTradeRegistration =
        ObjectTypeDefinition(
            name = "SupplierTradeRegistration",
            emptyList(),
            emptyList(),
            emptyList(),
        )
}
