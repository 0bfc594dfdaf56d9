package unnamed

/**
 * Declares TravelCompanionBooker with TravelCompanionType as the only entry in its third list.
 */
object TravelCompanionBookerDefinition {
    @JvmField
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "TravelCompanionBooker",
        emptyList(),
        listOf(TravelCompanionType.type),
        emptyList(),
    )
}
