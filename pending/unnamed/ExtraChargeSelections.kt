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
    CompiledField(
      name = "__typename",
      type = GLString.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledFragment(
      typeCondition = "ExtraChargePrice",
      possibleTypes = "ExtraChargePrice".singletonListOf("ExtraChargePrice", "typeCondition", "possibleTypes"),
      directives = emptyList(),
      selections = itemFieldSpecs,
    ),
  )

  /**
   * Same shape as extraChargePriceSelections; only the fragment's directives differ.
   */
  public val extraChargePriceSelectionsWithDetails: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = GLString.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledFragment(
      typeCondition = "ExtraChargePrice",
      possibleTypes = "ExtraChargePrice".singletonListOf("ExtraChargePrice", "typeCondition", "possibleTypes"),
      directives = emptyList(),
      selections = itemFieldSpecs,
    ),
  )

  /**
   * Same shape as extraChargePriceSelectionsWithDetails, including the fragment's directives.
   */
  public val extraChargePriceSelectionsWithTypes: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = GLString.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledFragment(
      typeCondition = "ExtraChargePrice",
      possibleTypes = "ExtraChargePrice".singletonListOf("ExtraChargePrice", "typeCondition", "possibleTypes"),
      directives = emptyList(),
      selections = itemFieldSpecs,
    ),
  )

  /**
   * Object properties initialize in declaration order. This list reads the three lists above, so
   * it must stay declared after them or it would see them as null.
   */
  public val priceFields: List<CompiledField> = listOf(
    CompiledField(
      name = "name",
      type = GLString.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledField(
      name = "overrideName",
      type = GLString,
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledField(
      name = "priceInOriginalCurrency",
      type = GLMoney.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = extraChargePriceSelections,
    ),
    CompiledField(
      name = "priceInTargetCurrency",
      type = GLMoney.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = extraChargePriceSelectionsWithDetails,
    ),
    CompiledField(
      name = "priceInProductCurrency",
      type = GLMoney.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = extraChargePriceSelectionsWithTypes,
    ),
    CompiledField(
      name = "numberOfUnits",
      type = GLFloat.notNull(),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
  )
}
