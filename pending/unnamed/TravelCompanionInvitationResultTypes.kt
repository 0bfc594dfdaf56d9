package unnamed

object TravelCompanionInvitationResultTypes {

    /**
     * Only the type name is set; all three lists are empty.
     */
    val type = ObjectTypeDefinition(
        "TravelCompanionInvitationResult",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
