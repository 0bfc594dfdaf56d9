package unnamed

public object ReviewerConstants {
    /**
     * Type info named Reviewer, with all three lists empty.
     */
    public val reviewerFilter: ObjectTypeInfo = ObjectTypeInfo(
        "Reviewer",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
