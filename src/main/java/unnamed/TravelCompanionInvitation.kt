/*
 * Pairs an invitation's required status with an optional summary.
 */
package unnamed

public data class TravelCompanionInvitation(
  public val status: Status2,
  public val summary: Summary2?,
)
