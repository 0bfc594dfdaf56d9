/*
 * Holds a reviewer's identifier type and value with a username, as AmendmentAttributes.
 */
package unnamed

public data class ReviewerAttributes(
  public val userIdentifierType: UserIdentifierType,
  public val userIdentifierValue: String,
  public val username: String,
) : AmendmentAttributes
