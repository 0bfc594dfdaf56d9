/*
 * Holds a payment date-time, which may be null, and a pay-now flag.
 */
package unnamed

import java.time.OffsetDateTime

data class RnplAmendment(val paymentDate: OffsetDateTime?, val payNowRequired: Boolean)
