package unnamed

object ReviewCountConstants {
    /**
     * Describes the "ReviewCount" type; all three list arguments are left empty.
     */
    val REVIEW_COUNT: ObjectType = ObjectType(
        "ReviewCount",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
