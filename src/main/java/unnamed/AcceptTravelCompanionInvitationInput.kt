/*
 * Wraps the single required invitation code string passed as input data.
 */
package unnamed

data class AcceptTravelCompanionInvitationInput(
  val invitationCode: String,
)
