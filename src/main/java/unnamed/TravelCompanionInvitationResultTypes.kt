/*
 * Defines the Apollo object type TravelCompanionInvitationResult with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TravelCompanionInvitationResultTypes {

    val type = ObjectType.Builder(
        "TravelCompanionInvitationResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
