/*
 * Declares, as Apollo compiled selection trees, which fields a product-list operation asks for.
 * __root is the entry point with two fields: marketingContent, which is gated on includeMarketing
 * and fed the entityId variable, and thingsToDo, which is fed the input variable. Under
 * thingsToDo, filters are gated on includeFilters, products on includeProducts and map pins on
 * includeMapData. The numbered selections__N lists are the nested levels, each built once and
 * passed to its parent's selections call, and their type-conditioned fragments reuse selection
 * lists held elsewhere. Each list is referenced only by lists declared after it, so every list is
 * already initialized when its parent is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductListSelections {
  /**
   * Selections under marketingContent: __typename is requested unconditionally, while the two
   * fragments add product-summary fields only when the type is Attraction and destination fields
   * only when it is Destination, so any other type yields just __typename.
   */
  val __entryPoints: List<CompiledSelection> = listOf(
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
      "Attraction",
      listOf("Attraction"),
    ).condition(
      emptyList(),
    ).selections(
      ProductSelections3.productSummarySelections
    ).build(
    ),
    CompiledFragment.Builder(
      "Destination",
      listOf("Destination"),
    ).condition(
      emptyList(),
    ).selections(
      DestinationFields.__root
    ).build(
    )
  )

  /**
   * Fields of a tag under dynamicTagFilters: a required id and a nullable localisedName.
   */
  val selections__3: List<CompiledSelection> = listOf(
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
      GraphQLString.type,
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
   * One dynamic tag filter entry: a nullable selected flag plus the tag object, whose own fields
   * come from selections__3.
   */
  val selections__4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "selected",
      GraphQLBoolean.type,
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
      PrimaryTag.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__3
    ).build(
    )
  )

  /**
   * One element of the filters list, selecting __typename next to a ProductListFilter fragment
   * that takes its fields from ProductFilterSelections.__root.
   */
  val selections__5: List<CompiledSelection> = listOf(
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
    run {
      // The fragment's type condition names none of its concrete types directly, so they are
      // listed here; a filter whose __typename is any of these four gets the shared filter fields,
      // and any other type gets only __typename.
      val possibleTypes = listOf(
        "ProductAccordionFilter",
        "ProductLinkFilter",
        "ProductListOptionFilter",
        "ProductListRangeFilter"
      )
      CompiledFragment.Builder(
        "ProductListFilter",
        possibleTypes,
      ).condition(
        emptyList(),
      ).selections(
        ProductFilterSelections.__root
      ).build(
      )
    }
  )

  /**
   * Fields of the product inside a search item: __typename plus the shared product fragment, which
   * applies only when the type is Product.
   */
  val selections__6: List<CompiledSelection> = listOf(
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
      "Product",
      listOf("Product"),
    ).condition(
      emptyList(),
    ).selections(
      ProductFragmentSelections.productSelections
    ).build(
    )
  )

  /**
   * One search item wraps a nullable product whose fields are selections__6.
   */
  val selections__7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "product",
      ProductType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__6
    ).build(
    )
  )

  /**
   * Debug sort data: the SortDebugInfo fragment supplies its fields from AnalyticsColumns.__root.
   */
  val selections__8: List<CompiledSelection> = listOf(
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
      "SortDebugInfo",
      listOf("SortDebugInfo"),
    ).condition(
      emptyList(),
    ).selections(
      AnalyticsColumns.__root
    ).build(
    )
  )

  /**
   * Fields of the products result: items is declared as a non-null list of non-null elements, and
   * the three count fields are non-null, while sortDebugInfo is the only conditional field here
   * and is requested only when includeDebugInfo is true.
   */
  val selections__9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "items",
      ProductSearchItem.type.notNull().list().notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__7
    ).build(
    ),
    CompiledField.Builder(
      "sortDebugInfo",
      SortDebugInfoHolder.sortDebugInfo,
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeDebugInfo", false)),
    ).arguments(
      emptyList(),
    ).selections(
      selections__8
    ).build(
    ),
    CompiledField.Builder(
      "totalPageCount",
      Count.type.notNull(),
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
      "totalProductCount",
      Count.type.notNull(),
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
      "roundedTotalProductCount",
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
    )
  )

  /**
   * Each image size carries only a required url.
   */
  val selections__10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "url",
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
    )
  )

  /**
   * A coordinate's two required floating-point components.
   */
  val selections__11: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "latitude",
      GraphQLFloat.type.notNull(),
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
      "longitude",
      GraphQLFloat.type.notNull(),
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
   * A destination's nullable coordinate, expanded by selections__11.
   */
  val selections__12: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "coordinate",
      DestinationCoordinateSchema.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__11
    ).build(
    )
  )

  /**
   * Attraction fields on an attraction map pin: id and name are required, imageSizes is a non-null
   * list of non-null sizes each giving a url, and destination leads to its coordinate.
   */
  val selections__13: List<CompiledSelection> = listOf(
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
      "name",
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
      "imageSizes",
      ImageSizeTypes.IMAGE_SIZE.notNull().list().notNull(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__10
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
      selections__12
    ).build(
    )
  )

  /**
   * Fields selected when a pin is a ProductListAttractionMapPin: __typename, the shared
   * ProductListMapPin fragment from GeoCoordinateFragmentSelections, and the pin's attraction.
   */
  val selections__14: List<CompiledSelection> = listOf(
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
    run {
      // Both concrete pin types satisfy the ProductListMapPin condition, so this fragment matches
      // whichever of the two pin types is being read.
      val possibleTypes = listOf("ProductListAttractionMapPin", "ProductListProductMapPin")
      CompiledFragment.Builder(
        "ProductListMapPin",
        possibleTypes,
      ).condition(
        emptyList(),
      ).selections(
        GeoCoordinateFragmentSelections.selections
      ).build(
      )
    },
    CompiledField.Builder(
      "attraction",
      AttractionType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__13
    ).build(
    )
  )

  /**
   * Same shape as selections__6, kept as a separate list for the product inside a product map pin.
   */
  val selections__15: List<CompiledSelection> = listOf(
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
      "Product",
      listOf("Product"),
    ).condition(
      emptyList(),
    ).selections(
      ProductFragmentSelections.productSelections
    ).build(
    )
  )

  /**
   * Fields selected when a pin is a ProductListProductMapPin; this mirrors selections__14 but
   * selects product instead of attraction.
   */
  val selections__16: List<CompiledSelection> = listOf(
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
    run {
      // Same two possible types as in selections__14.
      val possibleTypes = listOf("ProductListAttractionMapPin", "ProductListProductMapPin")
      CompiledFragment.Builder(
        "ProductListMapPin",
        possibleTypes,
      ).condition(
        emptyList(),
      ).selections(
        GeoCoordinateFragmentSelections.selections
      ).build(
      )
    },
    CompiledField.Builder(
      "product",
      ProductType.type,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__15
    ).build(
    )
  )

  /**
   * One pin: __typename decides which of the two concrete-type fragments applies, and a pin of any
   * other type gets only __typename.
   */
  val selections__17: List<CompiledSelection> = listOf(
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
      "ProductListAttractionMapPin",
      listOf("ProductListAttractionMapPin"),
    ).condition(
      emptyList(),
    ).selections(
      selections__14
    ).build(
    ),
    CompiledFragment.Builder(
      "ProductListProductMapPin",
      listOf("ProductListProductMapPin"),
    ).condition(
      emptyList(),
    ).selections(
      selections__16
    ).build(
    )
  )

  /**
   * pins is a nullable list of non-null pins, so the whole list may be absent but no entry in it
   * may be null.
   */
  val selections__18: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "pins",
      ProductListMapPinType.type.notNull().list(),
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections__17
    ).build(
    )
  )

  /**
   * Children of thingsToDo. Each field is gated by CompiledCondition(name, inverted = false), so
   * it is requested only when that boolean variable is true; dynamicTagFilters and filters share
   * includeFilters and are switched on and off together.
   */
  val selections__19: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "dynamicTagFilters",
      TagSelectionDefaults.TagSelection.notNull().list(),
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeFilters", false)),
    ).arguments(
      emptyList(),
    ).selections(
      selections__4
    ).build(
    ),
    CompiledField.Builder(
      "filters",
      ProductListFilterDefaults.ProductListFilter.notNull().list(),
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeFilters", false)),
    ).arguments(
      emptyList(),
    ).selections(
      selections__5
    ).build(
    ),
    CompiledField.Builder(
      "products",
      ProductSearchResultType.ProductSearchResult,
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeProducts", false)),
    ).arguments(
      emptyList(),
    ).selections(
      selections__9
    ).build(
    ),
    CompiledField.Builder(
      "map",
      ProductListMapPinsResultType.ProductListMapPinsResult,
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeMapData", false)),
    ).arguments(
      emptyList(),
    ).selections(
      selections__18
    ).build(
    )
  )

  /**
   * The operation's top-level fields: marketingContent is requested only when includeMarketing is
   * true, while thingsToDo is unconditional.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "marketingContent",
      MarketingContentType.type,
    ).alias(
      null,
    ).condition(
      listOf(CompiledCondition("includeMarketing", false)),
    ).arguments(
      run {
        // The argument described by inputArgument1 is bound to the operation variable entityId, so
        // its value comes from the variables at execution time rather than from a literal.
        val ref1 = inputArgument1
        listOf(CompiledArgument.Builder(ref1).value(CompiledVariable("entityId")).build())
      },
    ).selections(
      __entryPoints
    ).build(
    ),
    CompiledField.Builder(
      "thingsToDo",
      ThingsToDoDefaults.ProductListThingsToDoResult,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      run {
        // The same argument definition as above, here bound to the input variable instead.
        val ref1 = inputArgument1
        listOf(CompiledArgument.Builder(ref1).value(CompiledVariable("input")).build())
      },
    ).selections(
      selections__19
    ).build(
    )
  )
}
