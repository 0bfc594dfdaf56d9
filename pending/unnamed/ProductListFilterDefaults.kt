package unnamed

public object ProductListFilterDefaults {
    /**
     * Schema type with no key, embedded or linked fields.
     */
    @JvmField
    public val productListFilter: SchemaObjectType = SchemaObjectType(
        name = "ProductListFilter",
        keyFields = emptyList(),
        embeddedFields = emptyList(),
        linkedFields = emptyList()
)
}
