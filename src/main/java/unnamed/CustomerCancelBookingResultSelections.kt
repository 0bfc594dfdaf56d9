/*
 * Declares the CustomerCancelBookingResult object type for Apollo with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CustomerCancelBookingResultSelections {
    val customerCancelBookingResultType = ObjectType.Builder(
        "CustomerCancelBookingResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
