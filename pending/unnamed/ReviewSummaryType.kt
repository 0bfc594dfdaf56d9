package unnamed

public object ReviewSummaryType {
    /**
     * Only the type name is set; all three lists are empty.
     */
    public val reviewSummaryType: ObjectTypeDefinition = ObjectTypeDefinition(
        "ReviewSummary",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
