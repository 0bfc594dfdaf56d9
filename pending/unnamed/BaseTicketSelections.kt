package unnamed

import com.apollographql.apollo.api.ObjectType

object BaseTicketSelections {
    /**
     * The object type is named BaseTicket, and all three of its lists are empty.
     */
    val baseTicketType = ObjectType.Builder("BaseTicket").keyFields(listOf()).interfaces(listOf()).embeddedFields(listOf()).build()
}
