package unnamed

/**
 * Each list must be declared above any list that nests it, because property initialisers in an
 * object run top to bottom.
 */
object DestinationSearchFragments {
  /**
   * Selected under the tag field of a destination tag.
   */
  val tagFields: List<SelectionField> = listOf(
    SelectionField(
      "id",
      MiscUtils2.createWc4FromGl5(IdSchemaTypes.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    SelectionField(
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
  val destinationFields: List<Selection3> = listOf(
    SelectionField(
      "__typename",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    InlineFragment(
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
  val destinationTagFields: List<SelectionField> = listOf(
    SelectionField(
      "name",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    SelectionField(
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
    SelectionField(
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
  val searchResultFields: List<Selection3> = listOf(
    SelectionField(
      "__typename",
      MiscUtils2.createWc4FromGl5(NamedClassReference.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    InlineFragment(
      "Product",
      PayloadUtils.singletonListOf("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductFragmentSelections.productSelections
    ),
    InlineFragment(
      "Destination",
      PayloadUtils.singletonListOf("Destination", "Destination", "typeCondition", "possibleTypes"),
      PayloadUtils.emptyListChecked("selections", DestinationFields.destinationFieldList),
      DestinationFields.destinationFieldList
    ),
    InlineFragment(
      "Attraction",
      PayloadUtils.singletonListOf("Attraction", "Attraction", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductSelections3.productSummarySelections
    ),
    InlineFragment(
      "GeoLocation",
      PayloadUtils.singletonListOf("GeoLocation", "GeoLocation", "typeCondition", "possibleTypes"),
      emptyList(),
      GeoSchema.geoFields
    ),
    InlineFragment(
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
  val resultsFields: List<SelectionField> = listOf(
    SelectionField(
      "results",
      ListFieldFactory.list(TypeaheadDescriptors.TypeaheadResponseItemDescriptor),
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
  val typeaheadSuggestionsFields: List<SelectionField> = listOf(
    SelectionField(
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
