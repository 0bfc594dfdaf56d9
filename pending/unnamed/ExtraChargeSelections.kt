package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public object ExtraChargeSelections {
  /**
   * Each list selects __typename first, then the ExtraChargePrice fields through an inline
   * fragment, so those fields apply only when the value has that type.
   */
  public val extraChargePriceSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNullScalarType(GLString, "__typename", "name", "type"),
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
      type = notNullScalarType(GLString, "__typename", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledFragment(
      typeCondition = "ExtraChargePrice",
      possibleTypes = "ExtraChargePrice".singletonListOf("ExtraChargePrice", "typeCondition", "possibleTypes"),
      directives = checkWithName("selections", itemFieldSpecs),
      selections = itemFieldSpecs,
    ),
  )

  /**
   * Same shape as extraChargePriceSelectionsWithDetails, including the fragment's directives.
   */
  public val extraChargePriceSelectionsWithTypes: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNullScalarType(GLString, "__typename", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledFragment(
      typeCondition = "ExtraChargePrice",
      possibleTypes = "ExtraChargePrice".singletonListOf("ExtraChargePrice", "typeCondition", "possibleTypes"),
      directives = checkWithName("selections", itemFieldSpecs),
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
      type = notNullScalarType(GLString, "name", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledField(
      name = "overrideName",
      type = GLString,
      alias = null,
      arguments = StaticHelpers.emptyListFor(GLString, "overrideName", "name", "type"),
      directives = emptyList(),
      selections = emptyList(),
    ),
    CompiledField(
      name = "priceInOriginalCurrency",
      type = notNullObjectType(GLMoney, "priceInOriginalCurrency", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = checkWithName("selections", extraChargePriceSelections),
      selections = extraChargePriceSelections,
    ),
    CompiledField(
      name = "priceInTargetCurrency",
      type = notNullObjectType(GLMoney, "priceInTargetCurrency", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = checkWithName("selections", extraChargePriceSelectionsWithDetails),
      selections = extraChargePriceSelectionsWithDetails,
    ),
    CompiledField(
      name = "priceInProductCurrency",
      type = notNullObjectType(GLMoney, "priceInProductCurrency", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = checkWithName("selections", extraChargePriceSelectionsWithTypes),
      selections = extraChargePriceSelectionsWithTypes,
    ),
    CompiledField(
      name = "numberOfUnits",
      type = notNullScalarType(GLFloat, "numberOfUnits", "name", "type"),
      alias = null,
      arguments = emptyList(),
      directives = emptyList(),
      selections = emptyList(),
    ),
  )
}
