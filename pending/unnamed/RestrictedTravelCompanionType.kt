package unnamed

/**
 * Only the third list is non-empty, and it holds just BaseTravelCompanionType.
 */
val RestrictedTravelCompanionType: ObjectTypeDefinition = ObjectTypeDefinition(
    "RestrictedTravelCompanion",
    emptyList(),
    listOf(BaseTravelCompanionType),
    emptyList(),
)
