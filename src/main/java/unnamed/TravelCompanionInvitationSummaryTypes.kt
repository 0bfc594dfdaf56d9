/*
 * Declares the Apollo ObjectType TravelCompanionInvitationSummary, with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object TravelCompanionInvitationSummaryTypes {
    public val summaryType: ObjectType = ObjectType.Builder(
            "TravelCompanionInvitationSummary",
    ).keyFields(
            listOf(),
    ).interfaces(
            listOf(),
    ).embeddedFields(
            listOf()
    ).build(
    )
}
