package unnamed

object BaseTicketSelections {
    /**
     * The object type is named BaseTicket, and all three of its lists are empty.
     */
    val baseTicketType = SchemaObjectType("BaseTicket", listOf(), listOf(), listOf())
}
