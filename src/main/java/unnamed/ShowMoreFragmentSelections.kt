package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The fields of the ExploreShowMoreAttributes fragment on ExploreShowMore (the explore documents:
 * `count appliedFilters { tag { id } destination { id name } }`), spread by the shelves' showMore.
 */
object ShowMoreFragmentSelections {
    /** ExploreShowMoreFilters holds this type for Apollo 3; these selections are Apollo 4. */
    private val appliedFiltersType: ObjectType = ObjectType.Builder("ExploreShowMoreFilter").build()

    private val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    private val destinationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    private val appliedFiltersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("tag", PrimaryTagFieldType.type).selections(tagSelections).build(),
        CompiledField.Builder("destination", DestinationFields2.DESTINATION).selections(destinationSelections).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("count", GraphQLInt.type).build(),
        CompiledField.Builder("appliedFilters", appliedFiltersType).selections(appliedFiltersSelections).build()
    )
}
