/*
 * Declares the compiled Apollo selection sets for an extra charge's price fields. The last list,
 * priceFields, holds name, overrideName, three money amounts in different currencies, and
 * numberOfUnits. Each money field picks fields through one of three selection lists. Every one of
 * those lists requests __typename and applies itemFieldSpecs through a fragment on
 * ExtraChargePrice, which matches only when the returned type is ExtraChargePrice.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import unnamed.ExtraChargeTotalPrice.type as GLMoney
import unnamed.GraphQLFloat.Companion.type as GLFloat
import unnamed.ItemFieldSpecs.itemFieldSpecs

public object ExtraChargeSelections {
  /**
   * Used by priceInOriginalCurrency. __typename is non-null because the fragment needs it to
   * decide whether itemFieldSpecs applies.
   */
  public val extraChargePriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      typeCondition = "ExtraChargePrice",
      possibleTypes = listOf("ExtraChargePrice"),
    ).condition(
      emptyList(),
    ).selections(
      selections = itemFieldSpecs,
    ).build(
    ),
  )

  /**
   * Used by priceInTargetCurrency. Its content is the same as extraChargePriceSelections.
   */
  public val extraChargePriceSelectionsWithDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      typeCondition = "ExtraChargePrice",
      possibleTypes = listOf("ExtraChargePrice"),
    ).condition(
      emptyList(),
    ).selections(
      selections = itemFieldSpecs,
    ).build(
    ),
  )

  /**
   * Used by priceInProductCurrency. Its content is also the same as the other two lists.
   */
  public val extraChargePriceSelectionsWithTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
      typeCondition = "ExtraChargePrice",
      possibleTypes = listOf("ExtraChargePrice"),
    ).condition(
      emptyList(),
    ).selections(
      selections = itemFieldSpecs,
    ).build(
    ),
  )

  /**
   * This must stay declared after the three lists. Object properties initialize in declaration
   * order, so moving it above them would capture null selections. Of its fields, only overrideName
   * is nullable.
   */
  public val priceFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "overrideName",
      type = GraphQLString.type,
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
    CompiledField.Builder(
      name = "priceInOriginalCurrency",
      type = GLMoney.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = extraChargePriceSelections,
    ).build(
    ),
    CompiledField.Builder(
      name = "priceInTargetCurrency",
      type = GLMoney.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = extraChargePriceSelectionsWithDetails,
    ).build(
    ),
    CompiledField.Builder(
      name = "priceInProductCurrency",
      type = GLMoney.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = extraChargePriceSelectionsWithTypes,
    ).build(
    ),
    CompiledField.Builder(
      name = "numberOfUnits",
      type = GLFloat.notNull(),
    ).alias(
      alias = null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      selections = emptyList(),
    ).build(
    ),
  )
}
