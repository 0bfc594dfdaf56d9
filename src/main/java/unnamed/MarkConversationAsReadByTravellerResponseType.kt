/*
 * Apollo object type named MarkConversationAsReadByTravellerResponse, built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object MarkConversationAsReadByTravellerResponseType {
    val responseDescriptor = ObjectType.Builder(
        name = "MarkConversationAsReadByTravellerResponse",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
