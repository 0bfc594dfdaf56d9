package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's reserve-now-pay-later status (paymentDetails.rnplStatus, rnplInformation.status). The
 * app names none of its values: it only carries the status through, so a raw value reads as UNKNOWN__,
 * as RefundStatus does.
 */
enum class RnplStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RnplStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
