package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection tree for the product list query. Kotlin runs these initialisers from top to bottom, so
 * each list must be declared after every list it references. A forward reference would read null
 * during initialisation.
 */
object ProductListSelections {
  /**
   * Marketing content resolves to an Attraction or a Destination. __typename comes first so that
   * the matching inline fragment can be chosen when reading.
   */
  val __entryPoints: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledInlineFragment(
      "Attraction",
      FragmentSupport.possibleTypes("Attraction", "Attraction", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductSummarySelections.__root
    ),
    CompiledInlineFragment(
      "Destination",
      FragmentSupport.possibleTypes("Destination", "Destination", "typeCondition", "possibleTypes"),
      emptyList(),
      DestinationFields.__root
    )
  )

  val selections__3: List<CompiledSelection> = listOf(
    CompiledField(
      "id",
      NameHolder.notNullType(ID.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "localisedName",
      StringType.type,
      null,
      ScalarFieldSupport.conditions(StringType.type, "localisedName", "name", "type"),
      emptyList(),
      emptyList()
    )
  )

  /**
   * A tag filter entry: whether it is selected, plus the tag's id and localised name.
   */
  val selections__4: List<CompiledSelection> = listOf(
    CompiledField(
      "selected",
      BooleanType.type,
      null,
      ScalarFieldSupport.conditions(BooleanType.type, "selected", "name", "type"),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "tag",
      PrimaryTag.type,
      null,
      NameHolder.objectFieldConditions(PrimaryTag.type, "tag", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__3),
      selections__3
    )
  )

  val selections__5: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    run {
      // The ProductListFilter fragment's conditions are built from this list, so it decides which
      // concrete filter types the fragment matches.
      val possibleTypes = listOf(
        "ProductAccordionFilter",
        "ProductLinkFilter",
        "ProductListOptionFilter",
        "ProductListRangeFilter"
      )
      CompiledInlineFragment(
        "ProductListFilter",
        possibleTypes,
        UnionFragmentSupport.fragmentConditions("ProductListFilter", "typeCondition", "possibleTypes", possibleTypes),
        ProductFilterSelections.__root
      )
    }
  )

  val selections__6: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledInlineFragment(
      "Product",
      FragmentSupport.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductQueryFields.__root
    )
  )

  val selections__7: List<CompiledSelection> = listOf(
    CompiledField(
      "product",
      ProductType.type,
      null,
      NameHolder.objectFieldConditions(ProductType.type, "product", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__6),
      selections__6
    )
  )

  val selections__8: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledInlineFragment(
      "SortDebugInfo",
      FragmentSupport.possibleTypes("SortDebugInfo", "SortDebugInfo", "typeCondition", "possibleTypes"),
      emptyList(),
      AnalyticsColumns.__root
    )
  )

  /**
   * One page of search results. items is a non-null list, and sortDebugInfo is requested only when
   * includeDebugInfo is set. Both page and product counts are non-null.
   */
  val selections__9: List<CompiledSelection> = listOf(
    CompiledField(
      "items",
      ListFieldSupport.notNullType(ProductSearchItem.type, "items", "name", "type"),
      null,
      emptyList(),
      FragmentSupport.checkedEmptyList("selections", selections__7),
      selections__7
    ),
    CompiledField(
      "sortDebugInfo",
      SortDebugInfoHolder.sortDebugInfo,
      null,
      listOf(Condition("includeDebugInfo")),
      emptyList(),
      selections__8
    ),
    CompiledField(
      "totalPageCount",
      NameHolder.notNullType(CountSchemaType.type, "totalPageCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "totalProductCount",
      NameHolder.notNullType(CountSchemaType.type, "totalProductCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "roundedTotalProductCount",
      NameHolder.notNullType(StringType.type, "roundedTotalProductCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  val selections__10: List<CompiledSelection> = listOf(
    CompiledField(
      "url",
      NameHolder.notNullType(StringType.type, "url", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Both coordinates are non-null floats.
   */
  val selections__11: List<CompiledSelection> = listOf(
    CompiledField(
      "latitude",
      NameHolder.notNullType(FloatTypeDescriptor.FLOAT_TYPE, "latitude", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "longitude",
      NameHolder.notNullType(FloatTypeDescriptor.FLOAT_TYPE, "longitude", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  val selections__12: List<CompiledSelection> = listOf(
    CompiledField(
      "coordinate",
      DestinationCoordinateSchema.type,
      null,
      NameHolder.objectFieldConditions(DestinationCoordinateSchema.type, "coordinate", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__11),
      selections__11
    )
  )

  /**
   * The attraction behind a map pin: id, name, image URLs and the destination coordinate.
   */
  val selections__13: List<CompiledSelection> = listOf(
    CompiledField(
      "id",
      NameHolder.notNullType(ID.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "name",
      NameHolder.notNullType(StringType.type, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledField(
      "imageSizes",
      NameHolder.listType(ImageSizeDefinitions.imageSizeDefinition, "imageSizes", "name", "type"),
      null,
      emptyList(),
      FragmentSupport.checkedEmptyList("selections", selections__10),
      selections__10
    ),
    CompiledField(
      "destination",
      DestinationType.type,
      null,
      NameHolder.objectFieldConditions(DestinationType.type, "destination", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__12),
      selections__12
    )
  )

  val selections__14: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    run {
      // These are the same possible types as in selections__16, so both pin variants carry the
      // shared ProductListMapPin fields.
      val possibleTypes = listOf("ProductListAttractionMapPin", "ProductListProductMapPin")
      CompiledInlineFragment(
        "ProductListMapPin",
        possibleTypes,
        UnionFragmentSupport.fragmentConditions("ProductListMapPin", "typeCondition", "possibleTypes", possibleTypes),
        ProductListMapPinDefaults.__root
      )
    },
    CompiledField(
      "attraction",
      AttractionType.type,
      null,
      NameHolder.objectFieldConditions(AttractionType.type, "attraction", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__13),
      selections__13
    )
  )

  val selections__15: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledInlineFragment(
      "Product",
      FragmentSupport.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      FragmentSupport.checkedEmptyList("selections", ProductQueryFields.__root),
      ProductQueryFields.__root
    )
  )

  val selections__16: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    run {
      val possibleTypes = listOf("ProductListAttractionMapPin", "ProductListProductMapPin")
      CompiledInlineFragment(
        "ProductListMapPin",
        possibleTypes,
        UnionFragmentSupport.fragmentConditions("ProductListMapPin", "typeCondition", "possibleTypes", possibleTypes),
        ProductListMapPinDefaults.__root
      )
    },
    CompiledField(
      "product",
      ProductType.type,
      null,
      NameHolder.objectFieldConditions(ProductType.type, "product", "name", "type"),
      FragmentSupport.checkedEmptyList("selections", selections__15),
      selections__15
    )
  )

  /**
   * Dispatches on the concrete pin type. Attraction pins select attraction and product pins select
   * product, each on top of the shared pin fields.
   */
  val selections__17: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      NameHolder.notNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    CompiledInlineFragment(
      "ProductListAttractionMapPin",
      FragmentSupport.possibleTypes(
        "ProductListAttractionMapPin",
        "ProductListAttractionMapPin",
        "typeCondition",
        "possibleTypes"
      ),
      FragmentSupport.checkedEmptyList("selections", selections__14),
      selections__14
    ),
    CompiledInlineFragment(
      "ProductListProductMapPin",
      FragmentSupport.possibleTypes(
        "ProductListProductMapPin",
        "ProductListProductMapPin",
        "typeCondition",
        "possibleTypes"
      ),
      FragmentSupport.checkedEmptyList("selections", selections__16),
      selections__16
    )
  )

  /**
   * pins is a nullable list whose elements are non-null.
   */
  val selections__18: List<CompiledSelection> = listOf(
    CompiledField(
      "pins",
      CompiledTypes.list(CompiledTypes.notNull(ProductListMapPinType.type)),
      null,
      emptyList(),
      FragmentSupport.checkedEmptyList("selections", selections__17),
      selections__17
    )
  )

  /**
   * Each field is gated by its own variable. dynamicTagFilters and filters both follow
   * includeFilters, so they are fetched or skipped together.
   */
  val selections__19: List<CompiledSelection> = listOf(
    CompiledField(
      "dynamicTagFilters",
      CompiledTypes.list(CompiledTypes.notNull(TagSelectionDefaults.TagSelection)),
      null,
      listOf(Condition("includeFilters")),
      emptyList(),
      selections__4
    ),
    CompiledField(
      "filters",
      CompiledTypes.list(CompiledTypes.notNull(ProductListFilterDefaults.ProductListFilter)),
      null,
      listOf(Condition("includeFilters")),
      emptyList(),
      selections__5
    ),
    CompiledField(
      "products",
      ProductSearchResultType.ProductSearchResult,
      null,
      listOf(Condition("includeProducts")),
      emptyList(),
      selections__9
    ),
    CompiledField(
      "map",
      ProductListMapPinsResultType.ProductListMapPinsResult,
      null,
      listOf(Condition("includeMapData")),
      emptyList(),
      selections__18
    )
  )

  /**
   * Two top-level fields. marketingContent is requested only when includeMarketing is set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField(
      "marketingContent",
      MarketingContentFields.__root,
      null,
      listOf(Condition("includeMarketing")),
      run {
        // The entityId argument is defined on marketingArguments. The same __entryPoints list is
        // passed here and as the field's selections.
        val ref1 = ArgumentDefinitions.marketingArguments
        FragmentSupport.arguments(
          ref1,
          ArgumentValue(NameHolder.create(ref1, "definition", "entityId")),
          "arguments",
          __entryPoints,
          "selections"
        )
      },
      __entryPoints
    ),
    CompiledField(
      "thingsToDo",
      ThingsToDoDefaults.ProductListThingsToDoResult,
      null,
      ObjectFieldSupport.conditions(ThingsToDoDefaults.ProductListThingsToDoResult, "thingsToDo", "name", "type"),
      run {
        // The single input argument is defined on thingsToDoArguments. selections__19 is passed
        // here and again as the field's selections.
        val ref1 = ArgumentDefinitions.thingsToDoArguments
        FragmentSupport.arguments(
          ref1,
          ArgumentValue(NameHolder.create(ref1, "definition", "input")),
          "arguments",
          selections__19,
          "selections"
        )
      },
      selections__19
    )
  )
}
