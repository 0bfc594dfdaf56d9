package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object ExtraChargeSelections {
  /**
   * Each list selects __typename first, then the ExtraChargePrice fields through an inline
   * fragment, so those fields apply only when the value has that type.
   */
  public val extraChargePriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExtraChargePrice", listOf("ExtraChargePrice")).selections(itemFieldSpecs).build(),
  )

  /**
   * Same shape as extraChargePriceSelections; only the fragment's directives differ.
   */
  public val extraChargePriceSelectionsWithDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExtraChargePrice", listOf("ExtraChargePrice")).selections(itemFieldSpecs).build(),
  )

  /**
   * Same shape as extraChargePriceSelectionsWithDetails, including the fragment's directives.
   */
  public val extraChargePriceSelectionsWithTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExtraChargePrice", listOf("ExtraChargePrice")).selections(itemFieldSpecs).build(),
  )

  /**
   * Object properties initialize in declaration order. This list reads the three lists above, so
   * it must stay declared after them or it would see them as null.
   */
  public val priceFields: List<CompiledField> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("overrideName", GraphQLString.type).build(),
    CompiledField.Builder("priceInOriginalCurrency", GLMoney.notNull()).selections(extraChargePriceSelections).build(),
    CompiledField.Builder("priceInTargetCurrency", GLMoney.notNull()).selections(extraChargePriceSelectionsWithDetails).build(),
    CompiledField.Builder("priceInProductCurrency", GLMoney.notNull()).selections(extraChargePriceSelectionsWithTypes).build(),
    CompiledField.Builder("numberOfUnits", GLFloat.notNull()).build(),
  )
}
