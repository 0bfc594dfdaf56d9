package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FilterDefinitions2 {
  /**
   * These are the fields selected under additionalFilters. All four are non-null.
   */
  val selectionOptionFields: List<CompiledField> = listOf(
    CompiledField(
      name = "key",
      type = keyType.notNull(),
      arguments = emptyList(),
      conditions = emptyList(),
      selections = emptyList()
    ),
    CompiledField(
      name = "name",
      type = stringType.notNull(),
      arguments = emptyList(),
      conditions = emptyList(),
      selections = emptyList()
    ),
    CompiledField(
      name = "available",
      type = booleanType.notNull(),
      arguments = emptyList(),
      conditions = emptyList(),
      selections = emptyList()
    ),
    CompiledField(
      name = "selected",
      type = booleanType.notNull(),
      arguments = emptyList(),
      conditions = emptyList(),
      selections = emptyList()
    )
  )
  /**
   * These are the fields selected under durations. minimum and maximum use the nullable countType,
   * while name, available and selected are non-null.
   */
  val rangeFields: List<CompiledField> = listOf(CompiledField(name="minimum",
      type=countType, arguments=emptyList(), conditions=emptyList(), selections=emptyList()),
      CompiledField(name="maximum", type=countType, arguments=emptyList(), conditions=emptyList(),
      selections=emptyList()), CompiledField(name="name", type=stringType.notNull(),
      arguments=emptyList(), conditions=emptyList(), selections=emptyList()),
      CompiledField(name="available", type=booleanType.notNull(), arguments=emptyList(),
      conditions=emptyList(), selections=emptyList()), CompiledField(name="selected",
      type=booleanType.notNull(), arguments=emptyList(), conditions=emptyList(),
      selections=emptyList()))
  /**
   * These are the fields selected under languages. It holds only the non-null key.
   */
  val keyFields: List<CompiledField> = listOf(CompiledField(name="key",
      type=keyScalarType.notNull(), arguments=emptyList(), conditions=emptyList(),
      selections=emptyList()))
  /**
   * These are the fields selected under priceRange. Only minimumPermitted and currency are
   * non-null, and the other three counts may be null.
   */
  val limitFields: List<CompiledField> = listOf(CompiledField(name="minimumSelected",
      type=countType, arguments=emptyList(), conditions=emptyList(), selections=emptyList()),
      CompiledField(name="maximumSelected", type=countType, arguments=emptyList(),
      conditions=emptyList(), selections=emptyList()), CompiledField(name="minimumPermitted",
      type=countType.notNull(), arguments=emptyList(), conditions=emptyList(),
      selections=emptyList()), CompiledField(name="maximumPermitted", type=countType,
      arguments=emptyList(), conditions=emptyList(), selections=emptyList()),
      CompiledField(name="currency", type=currencyScalarType.notNull(), arguments=emptyList(),
      conditions=emptyList(), selections=emptyList()))
  /**
   * These are the fields selected under minimumRatings. minRating is a non-null float.
   */
  val ratingFields: List<CompiledField> = listOf(CompiledField(name="minRating",
      type=floatType.notNull(), arguments=emptyList(), conditions=emptyList(),
      selections=emptyList()), CompiledField(name="available", type=booleanType.notNull(),
      arguments=emptyList(), conditions=emptyList(), selections=emptyList()),
      CompiledField(name="selected", type=booleanType.notNull(), arguments=emptyList(),
      conditions=emptyList(), selections=emptyList()))

  /**
   * Each top-level filter points to its own selection list above. notNull().list() makes the items
   * non-null while the list itself is not marked notNull. priceRange is a single object, not a
   * list.
   */
  val filterFields: List<CompiledField> = listOf(CompiledField(name="additionalFilters",
      type=additionalFilters.notNull().list(), arguments=emptyList(),
      conditions=emptyList(), selections=selectionOptionFields),
      CompiledField(name="durations", type=durationFilter.notNull().list(),
      arguments=emptyList(), conditions=emptyList(), selections=rangeFields),
      CompiledField(name="languages", type=languageFilter.notNull().list(),
      arguments=emptyList(), conditions=emptyList(), selections=keyFields),
      CompiledField(name="priceRange", type=priceRangeFilter, arguments=emptyList(),
      conditions=emptyList(), selections=limitFields),
      CompiledField(name="minimumRatings", type=minimumRatings.notNull().list(),
      arguments=emptyList(), conditions=emptyList(), selections=ratingFields))
}
