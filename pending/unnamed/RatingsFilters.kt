package unnamed

public object RatingsFilters {
    /**
     * All three lists are empty for this type.
     */
    @JvmField
    public val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "RatingsFilter",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
