package unnamed

object ProductListSelections2 {
  /**
   * JvmField exposes each list as a plain static field to Java callers.
   */
  @JvmField
  val idNameSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "id",
      CodegenHelpers.notNullFieldType(IdType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "localisedName",
      ScalarType.type,
      null,
      FieldListHelpers.conditionsFor(ScalarType.type, "localisedName", "name", "type"),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * The tag field reuses idNameSelections both as its selections argument and as its subfields.
   */
  @JvmField
  val tagSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "tag",
      PrimaryTagFieldType.type,
      null,
      CodegenHelpers.fieldConditions(PrimaryTagFieldType.type, "tag", "name", "type"),
      SelectionListHelpers.fieldArguments("selections", idNameSelections),
      idNameSelections,
    ),
  )

  @JvmField
  val filterSelections: List<CompiledSelection> = run {
    val typenameField = CompiledField(
      "__typename",
      CodegenHelpers.notNullFieldType(ScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )
    // The fragment's fields apply only to these concrete filter types. A type not listed here does
    // not match the fragment.
    val possibleTypes = listOf(
      "ProductAccordionFilter",
      "ProductLinkFilter",
      "ProductListOptionFilter",
      "ProductListRangeFilter",
    )
    // __typename is selected alongside the fragment so that each filter's concrete type can be
    // told apart.
    listOf(
      typenameField,
      CompiledFragment(
        "ProductListFilter",
        possibleTypes,
        FragmentHelpers.fragmentConditions("ProductListFilter", "typeCondition", "possibleTypes", possibleTypes),
        ProductFilterSelections.PRODUCT_FILTER_SELECTIONS,
      ),
    )
  }

  @JvmField
  val productCountSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "totalProductCount",
      CodegenHelpers.notNullFieldType(IntType.type, "totalProductCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "roundedTotalProductCount",
      CodegenHelpers.notNullFieldType(ScalarType.type, "roundedTotalProductCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Declared after tagSelections, filterSelections and productCountSelections because object
   * properties initialize in order, and a later one would still be null here.
   */
  @JvmField
  val productListSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "dynamicTagFilters",
      TypeWrappers.wrap(TypeWrappers.wrapItem(TagSelectionDefaults.tagSelection)),
      null,
      listOf(SelectionCondition("includeFilters")),
      emptyList(),
      tagSelections,
    ),
    CompiledField(
      "filters",
      TypeWrappers.wrap(TypeWrappers.wrapItem(ProductListFilterDefaults.productListFilter)),
      null,
      listOf(SelectionCondition("includeFilters")),
      emptyList(),
      filterSelections,
    ),
    CompiledField(
      "products",
      ProductSearchResultType.productSearchResult,
      null,
      CodegenHelpers.fieldConditions(ProductSearchResultType.productSearchResult, "products", "name", "type"),
      SelectionListHelpers.fieldArguments("selections", productCountSelections),
      productCountSelections,
    ),
  )

  /**
   * The query root. The thingsToDo input argument comes from a variable, and the field selects
   * productListSelections.
   */
  @JvmField
  val thingsToDoSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "thingsToDo",
      ThingsToDoDefaults.emptyResult,
      null,
      FieldConditionHelpers.conditionsFor(ThingsToDoDefaults.emptyResult, "thingsToDo", "name", "type"),
      SelectionListHelpers.argumentsOf(
        ArgumentDefinitions.inputDefinition,
        ArgumentValue(
          CodegenHelpers.variableInput(
            ArgumentDefinitions.inputDefinition,
            "definition",
            "input",
          ),
        ),
        "arguments",
        productListSelections,
        "selections",
      ),
      productListSelections,
    ),
  )
}
