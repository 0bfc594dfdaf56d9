package unnamed

/**
 * Both fields are required and have no defaults.
 */
public data class RnplAmendmentInput(
  public val paymentDate: AccessToken2,
  public val payNowRequired: Boolean
)
