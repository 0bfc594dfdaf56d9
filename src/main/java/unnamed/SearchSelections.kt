/*
 * Builds the compiled GraphQL selection tree for a filter-and-sort product query. rootSelections
 * asks for marketingContent, taken with the entityId variable, and for filterSortProducts, taken
 * with the filterSortInput and paginationInput variables. Under filterSortProducts come two
 * non-null counts and three optional branches, products, filters and debugInfo, each tied by
 * UserBindings to its own include variable, as marketingContent is to includeMarketing. Every
 * object branch starts with a non-null __typename followed by one fragment whose type condition
 * names the concrete type, so marketingContent resolves through either a Destination or an
 * Attraction selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialise from top to bottom, so each list is declared above the lists that
 * nest it, and reordering them could make an initializer read a list that is not yet set. Lists
 * taken from other objects, such as DestinationFields.destinationFieldList or
 * ProductQuerySelections.productFields, come from those objects' own initialisation. products is
 * typed as a list of non-null product values, while filters, debugInfo and marketingContent carry
 * no notNull wrapper; only filterSortProducts and the two counts are declared non-null.
 */
object SearchSelections {
    // Define selections for destination or attraction
    val destinationOrAttractionSelections: List<CompiledSelection> = listOf(
        Property(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "Destination",
            listOf("Destination"),
        ).condition(
            emptyList(),
        ).selections(
            DestinationFields.destinationFieldList
        ).build(
        ),
        CompiledFragment.Builder(
            "Attraction",
            listOf("Attraction"),
        ).condition(
            emptyList(),
        ).selections(
            ProductSelections3.productSummarySelections
        ).build(
        )
    )

    // Define selections for products
    val productSelections: List<CompiledSelection> = listOf(
        Property(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "Product",
            listOf("Product"),
        ).condition(
            emptyList(),
        ).selections(
            ProductQuerySelections.productFields
        ).build(
        )
    )

    // Define selections for filters
    val filtersSelections: List<CompiledSelection> = listOf(
        Property(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "Filters",
            listOf("Filters"),
        ).condition(
            emptyList(),
        ).selections(
            ResponseFieldSets.rootFields
        ).build(
        )
    )

    // Define selections for filter sort debug info
    val filterSortDebugInfoSelections: List<CompiledSelection> = listOf(
        Property(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment.Builder(
            "FilterSortDebugInfo",
            listOf("FilterSortDebugInfo"),
        ).condition(
            emptyList(),
        ).selections(
            ExperimentSchemas.schemas
        ).build(
        )
    )

    // Define selections for filter sort products
    val filterSortProductsSelections: List<CompiledField> = listOf(
        Property(
            "totalNumberOfFilteredProducts",
            IntScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Property(
            "roundedTotalNumberOfFilteredProducts",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Property(
            "products",
            PdpProductSelections.productType.notNull().list(),
            null,
            listOf(UserBindings("includeProducts")),
            emptyList(),
            productSelections
        ),
        Property(
            "filters",
            FiltersType.type,
            null,
            listOf(UserBindings("includeFilters")),
            emptyList(),
            filtersSelections
        ),
        Property(
            "debugInfo",
            FilterSortDebugInfoType.filterSortDebugInfo,
            null,
            listOf(UserBindings("includeDebugInfo")),
            emptyList(),
            filterSortDebugInfoSelections
        )
    )

    // Define the root selections, including conditions for includeMarketing
    val rootSelections: List<CompiledField> = listOf(
        Property(
            "marketingContent",
            MarketingContentType.type,
            null,
            listOf(UserBindings("includeMarketing")),
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("entityId")).build()),
            destinationOrAttractionSelections
        ),
        Property(
            "filterSortProducts",
            FilterSortProductsType.type.notNull(),
            null,
            SelectionHelpers.conditions(),
            listOf(
                CompiledArgument.Builder(filterSortInputArgument).value(CompiledVariable("filterSortInput")).build(),
                CompiledArgument.Builder(paginationInputArgument).value(CompiledVariable("paginationInput")).build()
            ),
            filterSortProductsSelections
        )
    )
}
