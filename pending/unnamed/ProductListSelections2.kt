/*
 * Builds Apollo compiled selection sets from the leaves up. The id and localisedName fields nest
 * under tag. Tag, the typename-plus-fragment filter set and the product counts feed
 * productListSelections, which nests under the thingsToDo field. Properties of an object are
 * initialised in textual order, so each list must be declared before a later list refers to it, or
 * that reference would read null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ProductListSelections2 {
  /**
   * id is wrapped in notNull. localisedName uses the scalar type without that wrapper, so a null
   * value is accepted.
   */
  @JvmField
  val idNameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id",
      GraphQLID.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "localisedName",
      ScalarType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
  )

  @JvmField
  val tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "tag",
      PrimaryTagFieldType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      idNameSelections,
    ).build(
    ),
  )

  /**
   * __typename comes first. The fragment's selections from ProductFilterSelections apply only when
   * the returned type is one of the four filter types listed.
   */
  @JvmField
  val filterSelections: List<CompiledSelection> = run {
    val typenameField = CompiledField.Builder(
      "__typename",
      ScalarType.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    )
    val possibleTypes = listOf(
      "ProductAccordionFilter",
      "ProductLinkFilter",
      "ProductListOptionFilter",
      "ProductListRangeFilter",
    )
    listOf(
      typenameField,
      CompiledFragment.Builder(
        "ProductListFilter",
        possibleTypes,
      ).condition(
        emptyList(),
      ).selections(
        ProductFilterSelections.PRODUCT_FILTER_SELECTIONS,
      ).build(
      ),
    )
  }

  /**
   * Both counts are wrapped in notNull, so a response that lacks either one fails instead of
   * yielding null.
   */
  @JvmField
  val productCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "totalProductCount",
      GraphQLInt.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "roundedTotalProductCount",
      ScalarType.type.notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
  )

  /**
   * dynamicTagFilters and filters are included only when the includeFilters variable is true.
   * products has no condition and is always selected.
   */
  @JvmField
  val productListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "dynamicTagFilters",
      TypeWrappers.wrap(TypeWrappers.wrapItem(TagSelectionDefaults.tagSelection)),
    ).alias(
      null,
    ).condition(
      listOf(SelectionCondition("includeFilters")),
    ).arguments(
      emptyList(),
    ).selections(
      tagSelections,
    ).build(
    ),
    CompiledField.Builder(
      "filters",
      TypeWrappers.wrap(TypeWrappers.wrapItem(ProductListFilterDefaults.productListFilter)),
    ).alias(
      null,
    ).condition(
      listOf(SelectionCondition("includeFilters")),
    ).arguments(
      emptyList(),
    ).selections(
      filterSelections,
    ).build(
    ),
    CompiledField.Builder(
      "products",
      ProductSearchResultType.productSearchResult,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      productCountSelections,
    ).build(
    ),
  )

  /**
   * thingsToDo takes one argument, bound to the operation variable named "input".
   */
  @JvmField
  val thingsToDoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "thingsToDo",
      ThingsToDoDefaults.emptyResult,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
    ).selections(
      productListSelections,
    ).build(
    ),
  )
}
