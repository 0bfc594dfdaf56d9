/*
 * Builds, once in the init block, the Apollo compiled selections for a product's itinerary field.
 * The two per-type lists each hold __typename and a fragment on one itinerary type.
 * ITINERARY_SELECTIONS wraps them in fragments on those same two types, and ITINERARY_FIELD is the
 * conditional itinerary field that selects ITINERARY_SELECTIONS. Each list must be built before
 * the one that uses it, which is the order the init block follows.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

object ItineraryQuerySelections {
    val MULTI_DAY_SELECTIONS: List<CompiledSelection>
    val SINGLE_DAY_SELECTIONS: List<CompiledSelection>
    val ITINERARY_SELECTIONS: List<CompiledSelection>
    val ITINERARY_FIELD: List<CompiledSelection>

    init {
        val stringType: CustomScalarType = GraphQLString.type

        // __typename is a non-null string, so the response type can be matched against the
        // fragment type conditions.
        val multiDayTypenameType: CompiledType = stringType.notNull()
        val multiDayTypename = CompiledField.Builder("__typename", multiDayTypenameType).build()
        val multiDayPossibleTypes = listOf("ProductMultiDayTourItinerary")
        MULTI_DAY_SELECTIONS = listOf<CompiledSelection>(
            multiDayTypename,
            CompiledFragment.Builder("ProductMultiDayTourItinerary", multiDayPossibleTypes).selections(MultiDayTourItinerarySelections.root).build()
        )

        val singleDayTypenameType: CompiledType = stringType.notNull()
        val singleDayTypename = CompiledField.Builder("__typename", singleDayTypenameType).build()
        val singleDayPossibleTypes = listOf("ProductSingleDayTourItinerary")
        SINGLE_DAY_SELECTIONS = listOf<CompiledSelection>(
            singleDayTypename,
            CompiledFragment.Builder("ProductSingleDayTourItinerary", singleDayPossibleTypes).selections(SingleDayTourItinerarySelections.root).build()
        )

        val itineraryTypenameType: CompiledType = stringType.notNull()
        val itineraryTypename = CompiledField.Builder("__typename", itineraryTypenameType).build()
        val multiDayFragmentTypes = listOf("ProductMultiDayTourItinerary")
        val multiDayFragmentCondition = emptyList<CompiledCondition>()
        // The multi-day fragment nests MULTI_DAY_SELECTIONS, which holds its own fragment on
        // ProductMultiDayTourItinerary, so that type condition appears twice on this path. The
        // single-day side is built the same way.
        val multiDayFragment =
            CompiledFragment.Builder("ProductMultiDayTourItinerary", multiDayFragmentTypes).selections(MULTI_DAY_SELECTIONS).build()
        val singleDayFragmentTypes = listOf("ProductSingleDayTourItinerary")
        val singleDayFragmentCondition = emptyList<CompiledCondition>()
        ITINERARY_SELECTIONS = listOf<CompiledSelection>(
            itineraryTypename,
            multiDayFragment,
            CompiledFragment.Builder("ProductSingleDayTourItinerary", singleDayFragmentTypes).selections(SINGLE_DAY_SELECTIONS).build()
        )

        val itineraryType: CompiledType = ProductItineraryType.type.notNull()
        // The false flag means the condition is not inverted, so the field is selected only when
        // the shouldFetchProductItinerary variable is true.
        val condition = listOf(CompiledCondition("shouldFetchProductItinerary", false))
        val definition: CompiledArgumentDefinition = ProductType.itineraryArgumentDefinition
        // The itinerary argument is given an empty list as its value.
        val arguments = listOf(CompiledArgument.Builder(definition).value(emptyList<Any?>()).build())
        ITINERARY_FIELD = listOf<CompiledSelection>(CompiledField.Builder("itinerary", itineraryType).condition(condition).arguments(arguments).selections(ITINERARY_SELECTIONS).build())
    }
}
