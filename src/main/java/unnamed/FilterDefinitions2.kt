/*
 * Describes, as Apollo CompiledField lists, the fields a GraphQL search query selects from each
 * kind of filter. Five leaf lists name scalar fields and mark which are non-null, and filterFields
 * attaches each list as the sub-selection of one filter field, which gives the nested response
 * shape. An object's properties initialise from top to bottom, so every child list must stay above
 * filterFields; otherwise it would still be null when filterFields is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FilterDefinitions2 {
  // The schema types the selections below name (declared first: an object's properties initialise in order).
  private val keyType = BadgeType.type
  private val stringType = GraphQLString.type
  private val booleanType = GraphQLBoolean.type
  private val countType = Count.type
  private val floatType = GraphQLFloat.type
  private val keyScalarType = LanguageTypes.TYPE
  private val currencyScalarType = CurrencyTypes.CURRENCY_TYPE
  private val additionalFilters = SearchFilterHolder.SearchAdditionalFilter
  private val durationFilter = SearchDurationFilters.searchDurationFilter
  private val languageFilter = SearchLanguageFilterSchema.type
  private val priceRangeFilter = SearchPriceRangeFilterType.type
  // chosen: not shown in the code (the minimum-rating filter's GraphQL type name)
  private val minimumRatings = com.apollographql.apollo.api.ObjectType.Builder("SearchMinimumRatingFilter").build()
  /**
   * Selection for each additionalFilters entry: four scalars, all marked non-null.
   */
  val selectionOptionFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "key",
      type = keyType.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
      name = "available",
      type = booleanType.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
      name = "selected",
      type = booleanType.notNull(),
    ).arguments(
      arguments = emptyList(),
    ).selections(
      selections = emptyList()
    ).build(
    )
  )
  /**
   * Selection for each durations entry: minimum and maximum use the nullable count type, while
   * name, available and selected are non-null.
   */
  val rangeFields: List<CompiledField> = listOf(CompiledField.Builder(name="minimum",
      type=countType,
  ).build(
  ),
      CompiledField.Builder(name="maximum", type=countType,
      ).build(
      ), CompiledField.Builder(name="name", type=stringType.notNull(),
      ).build(
      ),
      CompiledField.Builder(name="available", type=booleanType.notNull(),
      ).build(
      ), CompiledField.Builder(name="selected",
      type=booleanType.notNull(),
      ).build(
      ))
  /**
   * Selection for each languages entry: only its non-null key, typed with the language scalar.
   */
  val keyFields: List<CompiledField> = listOf(CompiledField.Builder(name="key",
      type=keyScalarType.notNull(),
  ).build(
  ))
  /**
   * Selection for priceRange: of its five fields, only minimumPermitted and currency are non-null.
   */
  val limitFields: List<CompiledField> = listOf(CompiledField.Builder(name="minimumSelected",
      type=countType,
  ).build(
  ),
      CompiledField.Builder(name="maximumSelected", type=countType,
      ).build(
      ), CompiledField.Builder(name="minimumPermitted",
      type=countType.notNull(),
      ).build(
      ), CompiledField.Builder(name="maximumPermitted", type=countType,
      ).build(
      ),
      CompiledField.Builder(name="currency", type=currencyScalarType.notNull(),
      ).build(
      ))
  /**
   * Selection for each minimumRatings entry: a non-null float rating plus the same two non-null
   * flags the other filters carry.
   */
  val ratingFields: List<CompiledField> = listOf(CompiledField.Builder(name="minRating",
      type=floatType.notNull(),
  ).build(
  ), CompiledField.Builder(name="available", type=booleanType.notNull(),
      ).build(
      ),
      CompiledField.Builder(name="selected", type=booleanType.notNull(),
      ).build(
      ))

  /**
   * notNull() is applied before list(), so each list field is a nullable list of non-null items;
   * priceRange alone is a single nullable object rather than a list.
   */
  val filterFields: List<CompiledField> = listOf(CompiledField.Builder(name="additionalFilters",
      type=additionalFilters.notNull().list(),
  ).selections( selections=selectionOptionFields
  ).build(
  ),
      CompiledField.Builder(name="durations", type=durationFilter.notNull().list(),
      ).selections( selections=rangeFields
      ).build(
      ),
      CompiledField.Builder(name="languages", type=languageFilter.notNull().list(),
      ).selections( selections=keyFields
      ).build(
      ),
      CompiledField.Builder(name="priceRange", type=priceRangeFilter,
      ).selections( selections=limitFields
      ).build(
      ),
      CompiledField.Builder(name="minimumRatings", type=minimumRatings.notNull().list(),
      ).selections( selections=ratingFields
      ).build(
      ))
}
