package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Each selection list starts with __typename so the response can be matched to the right inline
 * fragment. The inline fragment then applies its nested fields only for its named type. Kotlin
 * initializes these vals top to bottom, so any list used inside another must be declared above it.
 * Moving productSelections, filtersSelections or filterSortDebugInfoSelections below
 * filterSortProductsSelections would make it hold null entries, and the same applies to
 * destinationOrAttractionSelections and rootSelections. In filterSortProductsSelections, products,
 * filters and debugInfo carry UserBindings for includeProducts, includeFilters and
 * includeDebugInfo, so each one depends on its own variable. The two counts have no binding. In
 * rootSelections, marketingContent is bound to includeMarketing and is passed the entityId
 * variable. filterSortProducts takes the filterSortInput and paginationInput variables.
 */
object SearchSelections {
    // Define selections for destination or attraction
    val destinationOrAttractionSelections: List<CompiledField> = listOf(
        Property(
            "__typename",
            SelectionHelpers.fieldType(StringScalarType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Destination",
            OutlinedCalls.possibleTypes("Destination", "Destination", "typeCondition", "possibleTypes"),
            emptyList(),
            DestinationFields.destinationFieldList
        ),
        CompiledFragment(
            "Attraction",
            OutlinedCalls.possibleTypes("Attraction", "Attraction", "typeCondition", "possibleTypes"),
            emptyList(),
            ProductSelections3.productSummarySelections
        )
    )

    // Define selections for products
    val productSelections: List<CompiledField> = listOf(
        Property(
            "__typename",
            SelectionHelpers.fieldType(StringScalarType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Product",
            OutlinedCalls.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
            emptyList(),
            ProductQuerySelections.productFields
        )
    )

    // Define selections for filters
    val filtersSelections: List<CompiledField> = listOf(
        Property(
            "__typename",
            SelectionHelpers.fieldType(StringScalarType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Filters",
            OutlinedCalls.possibleTypes("Filters", "Filters", "typeCondition", "possibleTypes"),
            emptyList(),
            ResponseFieldSets.rootFields
        )
    )

    // Define selections for filter sort debug info
    val filterSortDebugInfoSelections: List<CompiledField> = listOf(
        Property(
            "__typename",
            SelectionHelpers.fieldType(StringScalarType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "FilterSortDebugInfo",
            OutlinedCalls.possibleTypes("FilterSortDebugInfo", "FilterSortDebugInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            ExperimentSchemas.schemas
        )
    )

    // Define selections for filter sort products
    val filterSortProductsSelections: List<CompiledField> = listOf(
        Property(
            "totalNumberOfFilteredProducts",
            SelectionHelpers.fieldType(IntScalarType.type, "totalNumberOfFilteredProducts", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Property(
            "roundedTotalNumberOfFilteredProducts",
            SelectionHelpers.fieldType(StringScalarType.type, "roundedTotalNumberOfFilteredProducts", "name", "type"),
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
            OutlinedCalls.argumentList(
                ArgumentDefinitions.entityIdDefinition,
                ArgumentValue(SelectionHelpers.variable(ArgumentDefinitions.entityIdDefinition, "definition", "entityId")),
                "arguments",
                destinationOrAttractionSelections,
                "selections"
            ),
            destinationOrAttractionSelections
        ),
        Property(
            "filterSortProducts",
            SelectionHelpers.objectFieldType(FilterSortProductsType.type, "filterSortProducts", "name", "type"),
            null,
            SelectionHelpers.conditions(),
            listOf(
                ArgumentDefinition(
                    ArgumentDefinitions.filterSortInputDefinition,
                    ArgumentValue(SelectionHelpers.variable(ArgumentDefinitions.filterSortInputDefinition, "definition", "filterSortInput"))
                ),
                ArgumentDefinition(
                    ArgumentDefinitions.paginationInputDefinition,
                    ArgumentValue(SelectionHelpers.variable(ArgumentDefinitions.paginationInputDefinition, "definition", "paginationInput"))
                )
            ),
            filterSortProductsSelections
        )
    )
}
