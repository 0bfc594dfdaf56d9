package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledNamedType

public object ExploreSelections2 {
  /**
   * Selects __typename, plus the ExploreHeader fragment when the header's type is ExploreHeader.
   */
  public val _header: List<CompiledSelection> = run {
    val type: CompiledNamedType = CompiledStringType
    listOf<CompiledSelection>(
      CompiledField("__typename", type.notNull(), null, emptyList(), emptyList(), emptyList()),
      CompiledFragment("ExploreHeader", listOf("ExploreHeader"), emptyList(), ExploreHeaderSelections.root)
    )
  }

  public val _root___typename: List<CompiledSelection> = run {
    val type: CompiledNamedType = CompiledStringType
    // These are the concrete types that receive the ExploreShelf fragment. A shelf type left out
    // here gets only __typename.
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
      CompiledField("__typename", type.notNull(), null, emptyList(), emptyList(), emptyList()),
      CompiledFragment("ExploreShelf", listOfSelectionListOrNull, emptyList(), ExploreShelfSelections.root)
    )
  }

  /**
   * _header and _root___typename must stay declared above, since _root reads them while the object
   * initializes.
   */
  public val _root: List<CompiledSelection> = run {
    listOf<CompiledSelection>(
      CompiledField("type", ExploreType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
      CompiledField("header", ExploreHeaderCompiledType, "currentHeader", emptyList(), emptyList(), _header),
      CompiledField("shelves", ExploreShelfCompiledType.notNull().list().notNull(), null, emptyList(), emptyList(),
        _root___typename))
  }
}
