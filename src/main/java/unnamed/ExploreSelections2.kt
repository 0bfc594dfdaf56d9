/*
 * Builds Apollo compiled selection sets for an explore query. The root selects the shelf type, the
 * header under the alias currentHeader, and the list of shelves. The header and each shelf select
 * __typename plus a fragment whose nested selections come from ExploreScreenSelections and
 * ExploreShelfSelections. _header and _root___typename are declared above _root because object
 * properties initialise in order, and _root reads both of them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledNamedType

public object ExploreSelections2 {
  public val _header: List<CompiledSelection> = run {
    val type: CompiledNamedType = GraphQLString.type
    listOf<CompiledSelection>(
      CompiledField.Builder("__typename", type.notNull()).build(),
      CompiledFragment.Builder("ExploreHeader", listOf("ExploreHeader")).selections(ExploreScreenSelections.screenSelections).build()
    )
  }

  public val _root___typename: List<CompiledSelection> = run {
    val type: CompiledNamedType = GraphQLString.type
    // The ExploreShelf fragment applies only when an entry's __typename is one of these shelf
    // types.
    val listOfSelectionListOrNull: List<String> = listOf(
      "ExploreAttractionShelf",
      "ExploreBanner",
      "ExploreBookingShelf",
      "ExploreCrmContentCardShelf",
      "ExploreDestinationShelf",
      "ExploreDisclaimerShelf",
      "ExplorePivotShelf",
      "ExploreProductsForTagShelf",
      "ExploreProductShelf",
      "ExploreProductWithDistanceShelf",
      "ExploreTagShelf"
    )
    listOf<CompiledSelection>(
      CompiledField.Builder("__typename", type.notNull()).build(),
      CompiledFragment.Builder("ExploreShelf", listOfSelectionListOrNull).selections(ExploreShelfSelections.shelfSelections).build()
    )
  }

  public val _root: List<CompiledSelection> = run {
    listOf<CompiledSelection>(
      CompiledField.Builder("type", ShelfType2.type.notNull()).build(),
      CompiledField.Builder("header", ExploreHeaderQuery).alias("currentHeader").selections(_header).build(),
      CompiledField.Builder("shelves", ExploreShelfSchema.shelf.notNull().list().notNull(),
      ).selections(
        _root___typename
      ).build(
      ))
  }
}
