/*
 * Builds, once, the compiled selection tree for a top-level shelves field. Each shelf selects
 * __typename, id and inline fragments for three shelf types: ExploreBanner, ExploreProductShelf
 * and ExploreDisclaimerShelf. Each of those fragments nests a per-type set that again selects
 * __typename and spreads that type's own selections. The field passes two arguments,
 * deviceLocation and featureFlags, bound to query variables of the same names. The properties are
 * initialized top to bottom when the object is first used. shelfSelections reads the three
 * per-type lists and shelvesField reads shelfSelections, so those lists must stay declared above
 * the properties that read them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ExploreShelfFields {
  /**
   * The selection for an ExploreBanner shelf: __typename plus a fragment that applies only when
   * the typename is ExploreBanner. Its body is ExploreBannerSelections.
   */
  public val bannerSelections: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        emptyList(),
    ).build(
    )
    listOf(
        typename,
        CompiledFragment.Builder(
            "ExploreBanner",
            listOf("ExploreBanner"),
        ).condition(
            emptyList(),
        ).selections(
            ExploreBannerSelections.selections,
        ).build(
        ),
    )
  }

  /**
   * The selection for a product shelf. It has the same layout as the banner selection, but its
   * fragment is limited to ExploreProductShelf.
   */
  public val productShelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        emptyList(),
    ).build(
    )
    listOf(
        typename,
        CompiledFragment.Builder(
            "ExploreProductShelf",
            listOf("ExploreProductShelf"),
        ).condition(
            emptyList(),
        ).selections(
            ExploreProductShelfSelections.selections,
        ).build(
        ),
    )
  }

  /**
   * The selection for a disclaimer shelf. It uses the same layout, with its fragment limited to
   * ExploreDisclaimerShelf.
   */
  public val disclaimerShelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        emptyList(),
    ).build(
    )
    listOf(
        typename,
        CompiledFragment.Builder(
            "ExploreDisclaimerShelf",
            listOf("ExploreDisclaimerShelf"),
        ).condition(
            emptyList(),
        ).selections(
            ExploreDisclaimerShelfSelections.selections,
        ).build(
        ),
    )
  }

  /**
   * The selection for each shelf element. It holds the always-present fields, followed by one
   * unconditional-type fragment per shelf kind.
   */
  public val shelfSelections: List<CompiledSelection> = run {
    val typename = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        emptyList(),
    ).build(
    )
    // id is typed as the non-null ShelfType scalar, not a plain string.
    val id = CompiledField.Builder(
        "id",
        ShelfType.type.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        emptyList(),
    ).build(
    )
    // Selection order is __typename, id, then the three fragments. For a shelf whose typename is
    // ExploreProductShelf, only the second fragment's fields apply.
    listOf(
        typename,
        id,
        CompiledFragment.Builder(
            "ExploreBanner",
            listOf("ExploreBanner"),
        ).condition(
            emptyList(),
        ).selections(
            bannerSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "ExploreProductShelf",
            listOf("ExploreProductShelf"),
        ).condition(
            emptyList(),
        ).selections(
            productShelfSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "ExploreDisclaimerShelf",
            listOf("ExploreDisclaimerShelf"),
        ).condition(
            emptyList(),
        ).selections(
            disclaimerShelfSelections,
        ).build(
        ),
    )
  }

  /**
   * The name "shelves" is used as the response name, and alias is null, so the response key is
   * also "shelves".
   */
  public val shelvesField: List<CompiledField> = "shelves".let { responseName ->
    val type = ShelvesObjectType.type.notNull().list()
    val conditions = MiscUtils2.emptyList()
    val deviceLocation = BookingItemResultSchema.deviceLocation
    // Each argument takes its value from a query variable rather than a literal, so the caller
    // supplies deviceLocation and featureFlags at run time.
    val deviceLocationArgument = CompiledArgument.Builder(deviceLocation).value(CompiledVariable("deviceLocation")).build()
    val featureFlags = BookingItemResultSchema.featureFlags
    val featureFlagsArgument = CompiledArgument.Builder(featureFlags).value(CompiledVariable("featureFlags")).build()
    val arguments = listOf(deviceLocationArgument, featureFlagsArgument)
    listOf(
        CompiledField.Builder(
            responseName,
            type,
        ).alias(
            null,
        ).condition(
            conditions,
        ).arguments(
            arguments,
        ).selections(
            shelfSelections,
        ).build(
        )
    )
  }
}
