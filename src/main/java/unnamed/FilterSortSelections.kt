/*
 * Holds compiled Apollo selection sets for the filter/sort products query, built bottom up.
 * `FILTER_SORT_SELECTIONS` is the root `filterSortProducts` field. It selects
 * `FILTERS_FIELD_SELECTIONS`, whose `filters` field in turn selects `FILTERS_SELECTIONS`. The
 * object initializes its properties in declaration order, so each list must stay below the list it
 * references. Otherwise the referenced list would still be null when it is read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object FilterSortSelections {

     /**
      * `__typename` is selected next to the `Filters` fragment so that the fragment's fields,
      * taken from `ResponseFieldSets.rootFields`, can be matched to the concrete type.
      */
     val FILTERS_SELECTIONS = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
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

     /**
      * `filters` carries a `CompiledCondition` whose second argument is Apollo's inverted flag.
      * Since that flag is false, the field is kept only when the `includeFilters` variable is
      * true.
      */
     val FILTERS_FIELD_SELECTIONS = listOf(
        CompiledField.Builder(
            "totalNumberOfFilteredProducts",
            GraphQLInt.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "roundedTotalNumberOfFilteredProducts",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "filters",
            FiltersType.type,
        ).alias(
            null,
        ).condition(
            listOf(
                CompiledCondition("includeFilters", false)
            ),
        ).arguments(
            emptyList(),
        ).selections(
            FILTERS_SELECTIONS
        ).build(
        )
    )

     /**
      * Both arguments are bound to operation variables, `input` and `pagination`, so their values
      * come from the variables at execution time rather than from the document.
      */
     val FILTER_SORT_SELECTIONS = listOf(

        CompiledField.Builder(
            "filterSortProducts",
            FilterSortResultType.FILTER_SORT_RESULT_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(

                CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build(),

                CompiledArgument.Builder(paginationArgument1).value(CompiledVariable("pagination")).build()
            ),
        ).selections(
            FILTERS_FIELD_SELECTIONS
        ).build(
        )
    )
}
