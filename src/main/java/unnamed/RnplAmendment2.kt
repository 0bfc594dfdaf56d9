/*
 * Holds a nullable payment date and a pay-now flag; toString uses the name "RnplAmendment".
 */
package unnamed

import java.time.OffsetDateTime

public data class RnplAmendment2(
        val paymentDate: OffsetDateTime?,
        val payNowRequired: Boolean,
) {
    override fun toString(): String =
        "RnplAmendment(paymentDate=$paymentDate, payNowRequired=$payNowRequired)"
}
