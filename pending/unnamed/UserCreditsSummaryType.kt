package unnamed

/**
 * Type `.UserCreditsSummary`
 */
object UserCreditsSummaryType {
    /**
     * Registered by name only; all three lists are empty.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "UserCreditsSummary",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
