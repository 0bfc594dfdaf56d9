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
}
