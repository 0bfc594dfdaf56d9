/*
 * Builds the Apollo ObjectType for ExploreShowMoreFilter once, with empty key fields, interfaces
 * and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ExploreFilters
{
	companion object {
		val exploreShowMoreFilter: ObjectType

		init {
			exploreShowMoreFilter = ObjectType.Builder(
				"ExploreShowMoreFilter",
			).keyFields(
				emptyList(),
			).interfaces(
				emptyList(),
			).embeddedFields(
				emptyList()
			).build(
			)
		}
	}
}
