package unnamed

import com.apollographql.apollo.api.Mutation

/** The data of AcceptTravelCompanionInvitationMutation: the accepted invitation's booking, if any. */
data class AcceptTravelCompanionInvitationData(
    val acceptTravelCompanionInvitation: AcceptTravelCompanionInvitation?,
) : Mutation.Data
