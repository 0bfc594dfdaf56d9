/*
 * Holds paymentDate as an Apollo Optional of any type, plus payNowRequired.
 */
package unnamed

import com.apollographql.apollo.api.Optional

public data class RnplAmendmentInput(
  public val paymentDate: Optional<*>,
  public val payNowRequired: Boolean
)
