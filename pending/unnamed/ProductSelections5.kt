package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProductSelections5 {

  /**
   * Declared before productFieldSelections, which reads it during object init. Swapping them would
   * pass null there.
   */
  val productTypeSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename",
      PayloadUtils.nonNullType(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledFragment(
      "Product",
      SelectionChecks.possibleTypesOf("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductSelectionSets.productFields
    )
  )

  val productFieldSelections: List<CompiledField> = listOf(
    CompiledField(
      "wishlistItemRef",
      PayloadUtils.nonNullType(IdType.type, "wishlistItemRef", "name", "type"),
      "id",
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "product",
      SchemaTypes.product,
      null,
      PayloadUtils.emptyConditions(SchemaTypes.product, "product", "name", "type"),
      SelectionChecks.emptyArguments("selections", productTypeSelections),
      productTypeSelections,
    )
  )
}
