/*
 * Builds the compiled selections for a product filter once, when the companion object initializes.
 * The list holds four non-null fields, __typename, key, name and type, followed by three fragments
 * whose selections come from other selection holders. __root returns this same list under another
 * name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public abstract class ProductFilterSelections {
  public companion object {
    public val PRODUCT_FILTER_SELECTIONS: List<CompiledSelection>

    /**
     * Each fragment names its own type as its only possible type, so its selections apply only to
     * objects of that type.
     */
    init {
      PRODUCT_FILTER_SELECTIONS = listOf(
          CompiledField.Builder("__typename", StringType.builder.notNull()).build(),
          CompiledField.Builder("key", KeyFilter.type.notNull()).build(),
          CompiledField.Builder("name", StringType.builder.notNull()).build(),
          CompiledField.Builder("type", FilterType2.type.notNull()).build(),
          CompiledFragment.Builder("ProductLinkFilter",
              listOf("ProductLinkFilter"),
          ).selections( ProductLinkFilterFields.selections
          ).build(
          ),
          CompiledFragment.Builder("ProductListOptionFilter",
              listOf("ProductListOptionFilter"),
          ).selections( ProductListOptionFilterSelections.selections
          ).build(
          ),
          CompiledFragment.Builder("ProductListRangeFilter",
              listOf("ProductListRangeFilter"),
          ).selections( SelectionFieldSpecs.aggregateFields
          ).build(
          ))
    }
    /** ProductListSelections' name for [PRODUCT_FILTER_SELECTIONS]. */
    public val __root: List<CompiledSelection> get() = PRODUCT_FILTER_SELECTIONS
  }
}
