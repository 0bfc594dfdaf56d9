package unnamed

object ProductLinkOptionFilterHolder {
    /**
     * Shared type descriptor, built once, with all three lists empty.
     */
    val filterValue = SchemaObjectType(
        "ProductLinkOptionFilterValueWithDestination",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
