/*
 * Exposes the Apollo ObjectType for AmendBookingTravellersQuotation, declared with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class AmendBookingTravellersQuotationType {
	companion object {
		val definition: ObjectType = ObjectType.Builder(
			"AmendBookingTravellersQuotation",
		).keyFields(
			emptyList(),
		).interfaces(
			emptyList(),
		).embeddedFields(
			emptyList(),
		).build(
		)
	}
}
