package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional

object FilterSortSelections {

     /**
      * `__typename` is always selected next to the inline fragment on "Filters", so the concrete
      * type can be checked against that fragment.
      */
     val FILTERS_SELECTIONS = listOf(
        CompiledField(
            "__typename",
            ModelHelpers.notNullType(GraphQLString.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Filters",
            CodegenHelpers.possibleTypes("Filters", "Filters", "typeCondition", "possibleTypes"),
            emptyList(),
            FiltersFragmentSelections.root
        )
    )

     /**
      * Object properties initialize top to bottom. Each list must stay below the list it
      * references, or the reference reads null during initialization.
      */
     val FILTERS_FIELD_SELECTIONS = listOf(
        CompiledField(
            "totalNumberOfFilteredProducts",
            ModelHelpers.notNullType(GraphQLInt.type, "totalNumberOfFilteredProducts", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "roundedTotalNumberOfFilteredProducts",
            ModelHelpers.notNullType(GraphQLString.type, "roundedTotalNumberOfFilteredProducts", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "filters",
            FiltersType.type,
            null,
            listOf(
                CompiledCondition("includeFilters")
            ),
            emptyList(),
            FILTERS_SELECTIONS
        )
    )

     /**
      * The root field passes both the `input` and `pagination` variables as arguments, and it uses
      * FILTERS_FIELD_SELECTIONS as its subselection.
      */
     val FILTER_SORT_SELECTIONS = listOf(

        CompiledField(
            "filterSortProducts",
            ModelHelpers.notNullObjectType(FilterSortResultType.FILTER_SORT_RESULT_TYPE, "filterSortProducts", "name", "type"),
            null,
            ModelHelpers.noConditions(),
            listOf(

                CompiledArgument(
                    ArgumentDefinitions.input,
                    Optional.Present(ModelHelpers.variable(ArgumentDefinitions.input, "definition", "input"))
                ),

                CompiledArgument(
                    ArgumentDefinitions.pagination,
                    Optional.Present(ModelHelpers.variable(ArgumentDefinitions.pagination, "definition", "pagination"))
                )
            ),
            FILTERS_FIELD_SELECTIONS
        )
    )
}
