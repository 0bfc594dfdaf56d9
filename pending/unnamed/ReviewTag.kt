package unnamed

object ReviewTag {
    /**
     * Built once on first access to ReviewTag. All three lists are empty.
     */
    val REVIEW_TAG: ObjectTypeInfo =
        ObjectTypeInfo(
            name = "Review",
            includedFields = listOf(),
            excludedFields = listOf(),
            includedEvents = listOf(),
        )
}
