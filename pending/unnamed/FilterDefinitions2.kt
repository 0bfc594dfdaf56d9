package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FilterDefinitions2 {
  /**
   * These are the fields selected under additionalFilters. All four are non-null.
   */
  val selectionOptionFields: List<CompiledField> = listOf(
    CompiledField.Builder("key", keyType.notNull()).build(),
    CompiledField.Builder("name", stringType.notNull()).build(),
    CompiledField.Builder("available", booleanType.notNull()).build(),
    CompiledField.Builder("selected", booleanType.notNull()).build()
  )
  /**
   * These are the fields selected under durations. minimum and maximum use the nullable countType,
   * while name, available and selected are non-null.
   */
  val rangeFields: List<CompiledField> = listOf(CompiledField.Builder("minimum", countType).build(),
      CompiledField.Builder("maximum", countType).build(), CompiledField.Builder("name", stringType.notNull()).build(),
      CompiledField.Builder("available", booleanType.notNull()).build(), CompiledField.Builder("selected", booleanType.notNull()).build())
  /**
   * These are the fields selected under languages. It holds only the non-null key.
   */
  val keyFields: List<CompiledField> = listOf(CompiledField.Builder("key", keyScalarType.notNull()).build())
  /**
   * These are the fields selected under priceRange. Only minimumPermitted and currency are
   * non-null, and the other three counts may be null.
   */
  val limitFields: List<CompiledField> = listOf(CompiledField.Builder("minimumSelected", countType).build(),
      CompiledField.Builder("maximumSelected", countType).build(), CompiledField.Builder("minimumPermitted", countType.notNull()).build(), CompiledField.Builder("maximumPermitted", countType).build(),
      CompiledField.Builder("currency", currencyScalarType.notNull()).build())
  /**
   * These are the fields selected under minimumRatings. minRating is a non-null float.
   */
  val ratingFields: List<CompiledField> = listOf(CompiledField.Builder("minRating", floatType.notNull()).build(), CompiledField.Builder("available", booleanType.notNull()).build(),
      CompiledField.Builder("selected", booleanType.notNull()).build())

  /**
   * Each top-level filter points to its own selection list above. notNull().list() makes the items
   * non-null while the list itself is not marked notNull. priceRange is a single object, not a
   * list.
   */
  val filterFields: List<CompiledField> = listOf(CompiledField.Builder("additionalFilters", additionalFilters.notNull().list()).selections(selectionOptionFields).build(),
      CompiledField.Builder("durations", durationFilter.notNull().list()).selections(rangeFields).build(),
      CompiledField.Builder("languages", languageFilter.notNull().list()).selections(keyFields).build(),
      CompiledField.Builder("priceRange", priceRangeFilter).selections(limitFields).build(),
      CompiledField.Builder("minimumRatings", minimumRatings.notNull().list()).selections(ratingFields).build())
}
