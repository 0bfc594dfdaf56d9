package unnamed

/**
 * Shared type definition named ThingsToDoResult with all three lists empty.
 */
public val emptyResult = ObjectTypeDefinition(
    "ThingsToDoResult",
    listOf(),
    listOf(),
    listOf()
)
