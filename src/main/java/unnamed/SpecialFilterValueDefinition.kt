/*
 * Holds the Apollo ObjectType for SpecialFilterValue, built once with no key fields, no interfaces
 * and no embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

abstract class SpecialFilterValueDefinition {
	companion object {
		val specialFilterValue =
			ObjectType.Builder(
				"SpecialFilterValue",
			).keyFields(
				emptyList<String>(),
			).interfaces(
				emptyList<InterfaceType>(),
			).embeddedFields(
				emptyList<String>(),
			).build(
			)
	}
}
