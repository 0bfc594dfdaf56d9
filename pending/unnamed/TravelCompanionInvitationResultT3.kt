package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema type that travelCompanionInvitation(input:) returns (TripFieldSelections), whose status
 * field is a TravelCompanionInvitationResultStatus.
 */
object TravelCompanionInvitationResultT3 {
    val type: ObjectType = ObjectType.Builder("TravelCompanionInvitationResult").build()
}
