package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ExploreShelfFields {
  /**
   * Each shelf selection must be declared before shelfSelections: object properties initialise top
   * to bottom, so a later one would still be null when shelfSelections reads it.
   */
  public val bannerSelections: List<CompiledSelection> = run {
    val typename = CompiledField(
        "__typename",
        MiscUtils2.fieldType(StringType.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    )
    // Selects __typename alongside the fragment so the response keeps the concrete type name and
    // the fragment fields can be matched to it.
    listOf(
        typename,
        CompiledFragment(
            "ExploreBanner",
            SharedUtils.possibleTypes("ExploreBanner", "ExploreBanner", "typeCondition", "possibleTypes"),
            emptyList(),
            ExploreBannerSelections.selections,
        ),
    )
  }

  public val productShelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField(
        "__typename",
        MiscUtils2.fieldType(StringType.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    )
    listOf(
        typename,
        CompiledFragment(
            "ExploreProductShelf",
            SharedUtils.possibleTypes("ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"),
            emptyList(),
            ExploreProductShelfSelections.selections,
        ),
    )
  }

  public val disclaimerShelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField(
        "__typename",
        MiscUtils2.fieldType(StringType.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    )
    listOf(
        typename,
        CompiledFragment(
            "ExploreDisclaimerShelf",
            SharedUtils.possibleTypes("ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"),
            emptyList(),
            ExploreDisclaimerShelfSelections.selections,
        ),
    )
  }

  /**
   * Every shelf selects __typename and id. Only the inline fragment whose type condition matches
   * that concrete type adds its fields.
   */
  public val shelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField(
        "__typename",
        MiscUtils2.fieldType(StringType.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    )
    // id is non-null, so a shelf that comes back without it cannot match this selection.
    val id = CompiledField(
        "id",
        listFieldFactory.notNull(ShelfType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    )
    listOf(
        typename,
        id,
        CompiledFragment(
            "ExploreBanner",
            SharedUtils.possibleTypes("ExploreBanner", "ExploreBanner", "typeCondition", "possibleTypes"),
            SharedUtils.checkedSelections("selections", bannerSelections),
            bannerSelections,
        ),
        CompiledFragment(
            "ExploreProductShelf",
            SharedUtils.possibleTypes("ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"),
            SharedUtils.checkedSelections("selections", productShelfSelections),
            productShelfSelections,
        ),
        CompiledFragment(
            "ExploreDisclaimerShelf",
            SharedUtils.possibleTypes("ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"),
            SharedUtils.checkedSelections("selections", disclaimerShelfSelections),
            disclaimerShelfSelections,
        ),
    )
  }

  /**
   * shelves is a list of non-null shelf objects. The list itself may be null.
   */
  public val shelvesField: List<CompiledField> = "shelves".let { responseName ->
    val type = listFieldFactory.list(listFieldFactory.notNull(ShelvesObjectType.type))
    // No conditions are attached, so the field is always part of the selection.
    val conditions = MiscUtils2.emptyList()
    val deviceLocation = BookingItemResultSchema.deviceLocation
    val deviceLocationArgument = ArgumentDefinition(
        deviceLocation,
        ArgumentValue(MiscUtils2.argumentVariable(deviceLocation, "definition", "deviceLocation")),
    )
    val featureFlags = BookingItemResultSchema.featureFlags
    val featureFlagsArgument = ArgumentDefinition(
        featureFlags,
        ArgumentValue(MiscUtils2.argumentVariable(featureFlags, "definition", "featureFlags")),
    )
    // Both arguments are bound to variables of the same name, so the operation must declare
    // deviceLocation and featureFlags.
    val arguments = listOf(deviceLocationArgument, featureFlagsArgument)
    listOf(
        CompiledField(
            responseName,
            type,
            null,
            conditions,
            arguments,
            shelfSelections,
        )
    )
  }
}
