/*
 * Holds the Apollo ObjectType for AmendBookingOptionQuotationResult, built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AmendBookingOptionQuotationResultSchema {
    @JvmField
    val AMEND_BOOKING_OPTION_QUOTATION_RESULT_TYPE = ObjectType.Builder(
      "AmendBookingOptionQuotationResult",
    ).keyFields(
      emptyList(),
    ).interfaces(
      emptyList(),
    ).embeddedFields(
      emptyList()
    ).build(
    )
}
