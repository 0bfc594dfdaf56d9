package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list

/**
 * Each list must be declared above any list that nests it, because property initialisers in an
 * object run top to bottom.
 */
object DestinationSearchFragments {
  /**
   * Selected under the tag field of a destination tag.
   */
  val tagFields: List<CompiledField> = listOf(
    CompiledField(
      "id",
      MiscUtils2.createWc4FromGl5(IdSchemaTypes.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "localisedName",
      NamedClassReference.type,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )
  /**
   * Selects __typename plus the shared destination fields, applied only when the runtime type is
   * Destination.
   */
  val destinationFields: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledFragment(
      "Destination",
      PayloadUtils.singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
      emptyList(),
      DestinationFields.destinationFieldList
    ),
  )
  /**
   * Fields of a DestinationTag result. Its tag and destination fields both use the bare type, so
   * either may be null.
   */
  val destinationTagFields: List<CompiledField> = listOf(
    CompiledField(
      "name",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "tag",
      PrimaryTagFieldType.type,
      null,
      MiscUtils2.emptyFieldList(
        PrimaryTagFieldType.type,
        "tag",
        "name",
        "type"
      ),
      PayloadUtils.emptyListChecked("selections", tagFields),
      tagFields
    ),
    CompiledField(
      "destination",
      DestinationFields2.DESTINATION,
      null,
      MiscUtils2.emptyFieldList(
        DestinationFields2.DESTINATION,
        "destination",
        "name",
        "type"
      ),
      PayloadUtils.emptyListChecked("selections", destinationFields),
      destinationFields
    ),
  )
  /**
   * A typeahead item is polymorphic. __typename decides which inline fragment applies: Product,
   * Destination, Attraction, GeoLocation or DestinationTag. A type not listed here yields only
   * __typename.
   */
  val searchResultFields: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledFragment(
      "Product",
      PayloadUtils.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductFragmentSelections.productSelections
    ),
    CompiledFragment(
      "Destination",
      PayloadUtils.singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
      PayloadUtils.emptyListChecked("selections", DestinationFields.destinationFieldList),
      DestinationFields.destinationFieldList
    ),
    CompiledFragment(
      "Attraction",
      PayloadUtils.singletonListOf("Attraction", "Attraction", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductSelections3.productSummarySelections
    ),
    CompiledFragment(
      "GeoLocation",
      PayloadUtils.singletonListOf("GeoLocation", "GeoLocation", "typeCondition", "possibleTypes"),
      emptyList(),
      GeoSchema.geoFields
    ),
    CompiledFragment(
      "DestinationTag",
      PayloadUtils.singletonListOf(
        "DestinationTag",
        "DestinationTag",
        "typeCondition",
        "possibleTypes"
      ),
      PayloadUtils.emptyListChecked("selections", destinationTagFields),
      destinationTagFields
    ),
  )
  /**
   * results is a list whose items are each resolved through searchResultFields.
   */
  val resultsFields: List<CompiledField> = listOf(
    CompiledField(
      "results",
      TypeaheadDescriptors.TypeaheadResponseItemDescriptor.list(),
      null,
      emptyList(),
      PayloadUtils.emptyListChecked("selections", searchResultFields),
      searchResultFields
    ),
  )
  /**
   * typeaheadSuggestions takes one argument, bound to the input variable through
   * typeaheadSuggestionsDefinition, and selects only results.
   */
  val typeaheadSuggestionsFields: List<CompiledField> = listOf(
    CompiledField(
      "typeaheadSuggestions",
      MiscUtils2.createWc4(
        TypeaheadResultSchema.TYPE,
        "typeaheadSuggestions",
        "name",
        "type"
      ),
      null,
      MiscUtils2.emptyList(),
      PayloadUtils.createSingleItemList(
        ArgumentDefinitions.typeaheadSuggestionsDefinition,
        ArgumentValue(
          MiscUtils2.createAd4(ArgumentDefinitions.typeaheadSuggestionsDefinition, "definition", "input")
        ),
        "arguments",
        resultsFields,
        "selections"
      ),
      resultsFields
    ),
  )
}
