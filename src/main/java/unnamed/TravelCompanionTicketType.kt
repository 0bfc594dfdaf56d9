package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a travel companion booking's tickets (aliased travelCompanionTickets). */
object TravelCompanionTicketType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("TravelCompanionTicket").build()
}
