package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public abstract class ProductFilterSelections {
  public companion object {
    public val PRODUCT_FILTER_SELECTIONS: List<CompiledSelection>

    init {
      // The first four fields are selected for every filter. Each fragment adds its own fields
      // only when __typename matches the type it lists. The range filter uses
      // SelectionFieldSpecs.aggregateFields.
      PRODUCT_FILTER_SELECTIONS = listOf(
          CompiledField("__typename", ListFieldFactory.nonNull(StringType.builder), null, emptyList(), emptyList(), emptyList()),
          CompiledField("key", ListFieldFactory.nonNull(KeyFilter.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("name", ListFieldFactory.nonNull(StringType.builder), null, emptyList(), emptyList(), emptyList()),
          CompiledField("type", ListFieldFactory.nonNull(FilterType2.type), null, emptyList(), emptyList(), emptyList()),
          CompiledFragment("ProductLinkFilter",
              listOf("ProductLinkFilter"), emptyList(), ProductLinkFilterFields.selections),
          CompiledFragment("ProductListOptionFilter",
              listOf("ProductListOptionFilter"), emptyList(), ProductListOptionFilterSelections.selections),
          CompiledFragment("ProductListRangeFilter",
              listOf("ProductListRangeFilter"), emptyList(), SelectionFieldSpecs.aggregateFields))
    }
  }
}
