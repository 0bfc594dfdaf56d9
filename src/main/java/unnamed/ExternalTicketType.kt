package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor named "ExternalTicket"; every list passed to it is empty.
 */
object ExternalTicketType {
    val type = ObjectType.Builder(
        "ExternalTicket",
    ).keyFields(
        listOf(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )

    /** The same type, under the name BookingSelections reads. */
    val EXTERNAL_TICKET_TYPE: ObjectType get() = type
}
