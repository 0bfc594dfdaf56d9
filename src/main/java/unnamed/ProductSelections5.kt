/*
 * Lists the compiled Apollo selections for a wishlist product entry. The field wishlistItemRef is
 * read under the response key id. The object field product has its own selections: __typename plus
 * an inline fragment on Product.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ProductSelections5 {

  val productTypeSelections: List<CompiledSelection> = listOf(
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
      emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      "Product",
      listOf("Product"),
    ).condition(
      emptyList(),
    ).selections(
      ProductSelectionSets.productFields
    ).build(
    )
  )

  /**
   * Refers to productTypeSelections, so it must stay declared below it; object properties
   * initialize from top to bottom, and a reversed order would read null.
   */
  val productFieldSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      "wishlistItemRef",
      GraphQLID.type.notNull(),
    ).alias(
      "id",
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      "product",
      ProductTypeHolder.productType,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      productTypeSelections,
    ).build(
    )
  )
}
