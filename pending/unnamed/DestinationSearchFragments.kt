/*
 * Builds the compiled selection tree of a typeahead suggestions query. The top field takes the
 * "input" variable and selects a list of results; each result reads __typename and one fragment
 * for each possible type: Product, Destination, Attraction, GeoLocation and DestinationTag. Each
 * list is declared below the lists it nests, since object properties initialize top to bottom and
 * a list declared later would still be null when read.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object DestinationSearchFragments {
  /**
   * The id is non-null and localisedName optional; DestinationTag.tag uses these.
   */
  val tagFields: List<CompiledField> = listOf(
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
      emptyList()
    ).build(
    ),
    CompiledField.Builder(
      "localisedName",
      NamedClassReference.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList()
    ).build(
    )
  )
  /**
   * __typename lets the Destination fragment apply only when the returned object is a Destination.
   */
  val destinationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      NamedClassReference.type.notNull(),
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
      "Destination",
      listOf("Destination"),
    ).condition(
      emptyList(),
    ).selections(
      DestinationFields.destinationFieldList
    ).build(
    ),
  )
  /**
   * A DestinationTag result reads a required name, an optional tag and a nested destination with
   * the destination fragment.
   */
  val destinationTagFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      "name",
      NamedClassReference.type.notNull(),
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
      "tag",
      PrimaryTagFieldType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      tagFields
    ).build(
    ),
    CompiledField.Builder(
      "destination",
      DestinationFields2.DESTINATION,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      destinationFields
    ).build(
    ),
  )
  /**
   * Only the fragment whose type matches the result's __typename supplies fields; the others are
   * skipped for that item.
   */
  val searchResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      NamedClassReference.type.notNull(),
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
      "Product",
      listOf("Product"),
    ).condition(
      emptyList(),
    ).selections(
      ProductFragmentSelections.productSelections
    ).build(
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
    ),
    CompiledFragment.Builder(
      "GeoLocation",
      listOf("GeoLocation"),
    ).condition(
      emptyList(),
    ).selections(
      GeoSchema.geoFields
    ).build(
    ),
    CompiledFragment.Builder(
      "DestinationTag",
      listOf("DestinationTag"),
    ).condition(
      emptyList(),
    ).selections(
      destinationTagFields
    ).build(
    ),
  )
  /**
   * results is a list, and each item gets the selections of searchResultFields.
   */
  val resultsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      "results",
      TypeaheadDescriptors.TypeaheadResponseItemDescriptor.list(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      searchResultFields
    ).build(
    ),
  )
  /**
   * The argument takes its value from the operation variable named "input" at run time, so the
   * operation must declare that variable.
   */
  val typeaheadSuggestionsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      "typeaheadSuggestions",
      TypeaheadResultSchema.TYPE.notNull(),
    ).alias(
      null,
    ).condition(
      MiscUtils2.emptyList(),
    ).arguments(
      listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
    ).selections(
      resultsFields
    ).build(
    ),
  )
}
