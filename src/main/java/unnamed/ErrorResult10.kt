package unnamed

/**
 * Holds the failure itself; as a PaymentAuthRequest it carries no payment request.
 */
class ErrorResult10(
  val error: Exception
) : PaymentAuthRequest()
