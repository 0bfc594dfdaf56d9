package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema type of travelCompanionInvitation's `summary` (TripFieldSelections). Its name is
 * chosen: not shown in the code (the app's DTO for it is TravelCompanionInvitationSummary).
 */
object Summary2T1 {
    val type: ObjectType = ObjectType.Builder("TravelCompanionInvitationSummary").build()
}
