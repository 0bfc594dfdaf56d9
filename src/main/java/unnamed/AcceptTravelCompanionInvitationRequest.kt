package unnamed

/** Model that defines the request to accept a travel companion invitation. */
data class AcceptTravelCompanionInvitationRequest(
  val inviteCode: String,
)
