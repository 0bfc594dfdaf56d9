package unnamed

/**
 * The invitation code is required: it has no default and is non-null.
 */
public data class TravelCompanionInvitationInput(
  public val invitationCode: String,
)
