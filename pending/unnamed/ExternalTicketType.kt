package unnamed

/**
 * Type descriptor named "ExternalTicket"; every list passed to it is empty.
 */
object ExternalTicketType {
    val type = ObjectTypeDefinition(
        "ExternalTicket",
        listOf(),
        emptyList(),
        emptyList()
    )
}
