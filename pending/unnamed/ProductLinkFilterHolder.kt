package unnamed

object ProductLinkFilterHolder {
    /**
     * Schema type for ProductLinkOptionFilterValueWithAttraction; all three of its lists are
     * empty.
     */
    @JvmField
    val attractionFilterValue = SchemaObjectType(
        "ProductLinkOptionFilterValueWithAttraction",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
