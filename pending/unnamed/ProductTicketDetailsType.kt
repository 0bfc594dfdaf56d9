package unnamed

object ProductTicketDetailsType {
    /**
     * Type definition named ProductTicketDetails; all three list arguments are empty.
     */
    val type = ObjectTypeDefinition("ProductTicketDetails", emptyList(), emptyList(), emptyList())
}
