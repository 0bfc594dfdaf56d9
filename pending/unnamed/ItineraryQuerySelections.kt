package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull

/**
 * init order matters. ITINERARY_SELECTIONS embeds MULTI_DAY_SELECTIONS and SINGLE_DAY_SELECTIONS,
 * and ITINERARY_FIELD embeds ITINERARY_SELECTIONS, so each must be assigned before it is used.
 */
object ItineraryQuerySelections {
    val MULTI_DAY_SELECTIONS: List<yc4>
    val SINGLE_DAY_SELECTIONS: List<yc4>
    val ITINERARY_SELECTIONS: List<yc4>
    val ITINERARY_FIELD: List<yc4>

    init {
        val stringType: gl5 = GraphQLString.type

        // Each list opens with a __typename field so the concrete response type can be matched to
        // one of the type-conditioned entries.
        val multiDayTypenameType: wc4 = stringType.notNull()
        val multiDayTypename = mc4("__typename", multiDayTypenameType, null, emptyList(), emptyList(), emptyList())
        val multiDayPossibleTypes = listOf("ProductMultiDayTourItinerary")
        MULTI_DAY_SELECTIONS = listOf<yc4>(
            multiDayTypename,
            oc4("ProductMultiDayTourItinerary", multiDayPossibleTypes, emptyList(), MultiDayTourItinerarySelections.root)
        )

        val singleDayTypenameType: wc4 = stringType.notNull()
        val singleDayTypename = mc4("__typename", singleDayTypenameType, null, emptyList(), emptyList(), emptyList())
        val singleDayPossibleTypes = listOf("ProductSingleDayTourItinerary")
        SINGLE_DAY_SELECTIONS = listOf<yc4>(
            singleDayTypename,
            oc4("ProductSingleDayTourItinerary", singleDayPossibleTypes, emptyList(), SingleDayTourItinerarySelections.root)
        )

        val itineraryTypenameType: wc4 = stringType.notNull()
        val itineraryTypename = mc4("__typename", itineraryTypenameType, null, emptyList(), emptyList(), emptyList())
        val multiDayFragmentTypes = listOf("ProductMultiDayTourItinerary")
        // Uses MULTI_DAY_SELECTIONS, which must already be assigned above. The single-day fragment
        // does the same with SINGLE_DAY_SELECTIONS.
        val multiDayFragmentCondition = emptyList()
        val multiDayFragment =
            oc4("ProductMultiDayTourItinerary", multiDayFragmentTypes, multiDayFragmentCondition, MULTI_DAY_SELECTIONS)
        val singleDayFragmentTypes = listOf("ProductSingleDayTourItinerary")
        val singleDayFragmentCondition = emptyList()
        ITINERARY_SELECTIONS = listOf<yc4>(
            itineraryTypename,
            multiDayFragment,
            oc4("ProductSingleDayTourItinerary", singleDayFragmentTypes, singleDayFragmentCondition, SINGLE_DAY_SELECTIONS)
        )

        val itineraryType: wc4 = qc4.b(ProductItineraryType.type)
        // The itinerary field carries a kc4 condition named shouldFetchProductItinerary alongside
        // its argument definition.
        val condition = listOf(kc4("shouldFetchProductItinerary"))
        val definition: jc4 = ProductType.itineraryArgumentDefinition
        val arguments = listOf(CompiledArgument.Builder(definition).value(emptyList()).build())
        ITINERARY_FIELD = listOf<yc4>(mc4("itinerary", itineraryType, null, condition, arguments, ITINERARY_SELECTIONS))
    }
}
