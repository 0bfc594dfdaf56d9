package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public abstract class ProductFilterSelections {
  public companion object {
    public val PRODUCT_FILTER_SELECTIONS: List<CompiledSelection>

    init {
      // The first four fields are selected for every filter. Each fragment adds its own fields
      // only when __typename matches the type it lists. The range filter uses
      // SelectionFieldSpecs.aggregateFields.
      PRODUCT_FILTER_SELECTIONS = listOf(
          CompiledField("__typename", StringType.builder.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledField("key", KeyFilter.type.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledField("name", StringType.builder.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledField("type", FilterType2.type.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledFragment("ProductLinkFilter",
              listOf("ProductLinkFilter"), emptyList(), ProductLinkFilterFields.selections),
          CompiledFragment("ProductListOptionFilter",
              listOf("ProductListOptionFilter"), emptyList(), ProductListOptionFilterSelections.selections),
          CompiledFragment("ProductListRangeFilter",
              listOf("ProductListRangeFilter"), emptyList(), SelectionFieldSpecs.aggregateFields))
    }
  }
}
