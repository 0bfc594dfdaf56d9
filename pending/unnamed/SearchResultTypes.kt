package unnamed

object SearchResultTypes {
    /**
     * A single shared schema type named "SearchResult", with all three lists empty.
     */
    @JvmField
    val searchResultType: hvc = hvc(
        "SearchResult",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
