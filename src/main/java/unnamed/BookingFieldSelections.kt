/*
 * Holds Apollo compiled selection sets that describe which GraphQL fields a booking item query
 * reads. The nested lists are referenced by root, and price by lineItems, through selections(...).
 * Kotlin object properties are initialized top to bottom, so every list must be declared above the
 * list that uses it. If one is moved below its user, the user reads null during initialization.
 * Fields built with notNull() are required in the response, and all other fields are nullable.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object BookingFieldSelections {
  public val title = listOf(
      CompiledField.Builder("text", GraphQLString.type,
      ).build(
      ))

  public val description = listOf(
      CompiledField.Builder("text", GraphQLString.type,
      ).build(
      ))

  /**
   * __typename is requested next to the Money fragment so the response can be matched against the
   * fragment's type condition. The fragment's fields come from AmountCurrencyFields.
   */
  public val totalPrice = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull(),
      ).build(
      ),
      CompiledFragment.Builder("Money", listOf("Money"),
      ).selections( AmountCurrencyFields.fieldDefinitions
      ).build(
      ))

  /**
   * Same shape as totalPrice, but used for each line item's price. lineItems reads this list, so
   * it must stay declared above it.
   */
  public val price = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull(),
      ).build(
      ),
      CompiledFragment.Builder("Money", listOf("Money"),
      ).selections( AmountCurrencyFields.fieldDefinitions
      ).build(
      ))

  /**
   * ageBand and travelerCount are required. Each item's price nests the price selection above.
   */
  public val lineItems = listOf(
      CompiledField.Builder("ageBand", AgeBand3.AGE_BAND.notNull()).build(),
      CompiledField.Builder("travelerCount", IntScalar.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("price", MoneyType.MONEY_TYPE.notNull(),
      ).selections( price
      ).build(
      ))

  public val cancellationPolicy = listOf(
      CompiledField.Builder("text", GraphQLString.type,
      ).build(
      ),
      CompiledField.Builder("type", CancellationPolicyType2.type.notNull(),
      ).build(
      ))

  public val rnplPolicy = listOf(
      CompiledField.Builder("text", GraphQLString.type,
      ).build(
      ))

  /**
   * Follows the same __typename-plus-fragment pattern as the Money fields, here with the
   * ExtraChargesSummary type condition and the fields from ExtraChargesSelections.
   */
  public val extraChargesSummary = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull(),
      ).build(
      ),
      CompiledFragment.Builder("ExtraChargesSummary",
          listOf("ExtraChargesSummary"),
      ).selections( ExtraChargesSelections.extraChargeFields
      ).build(
      ))

  /**
   * Unlike the Money fields, this selects amount and currency directly instead of going through a
   * fragment.
   */
  public val comparisonPrice = listOf(
      CompiledField.Builder("amount", GraphQLFloat.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("currency", CurrencyType.CURRENCY_TYPE.notNull(),
      ).build(
      ))

  /**
   * The top-level selection. cancellationPolicy, rnplPolicy, extraChargesSummary, capacity,
   * bookingCutOff and comparisonPrice may be null, and every other field is required. lineItems is
   * a non-null list whose elements are also non-null.
   */
  public val root = listOf(
      CompiledField.Builder("title", TextType.type.notNull(),
      ).selections( title
      ).build(
      ),
      CompiledField.Builder("description", TextType.type.notNull(),
      ).selections( description
      ).build(
      ),
      CompiledField.Builder("pricingType", PricingTypeEnum.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("available", GraphQLBoolean.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("tourGradeCode", GraphQLString.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("totalPrice", MoneyType.MONEY_TYPE.notNull(),
      ).selections( totalPrice
      ).build(
      ),
      CompiledField.Builder("lineItems", LineItemTypes.lineItemType.notNull().list().notNull(),
      ).selections( lineItems
      ).build(
      ),
      CompiledField.Builder("cancellationPolicy", CancellationPolicyObjectType.type,
      ).selections( cancellationPolicy
      ).build(
      ),
      CompiledField.Builder("rnplPolicy", RnplPolicyType.type,
      ).selections( rnplPolicy
      ).build(
      ),
      CompiledField.Builder("extraChargesSummary", ExtraChargesSummaryType.summaryType,
      ).selections( extraChargesSummary
      ).build(
      ),
      CompiledField.Builder("capacity", IntScalar.type,
      ).build(
      ),
      CompiledField.Builder("bookingCutOff", DateType.DATE_TYPE,
      ).build(
      ),
      CompiledField.Builder("hasSpecialOffer", GraphQLBoolean.type.notNull(),
      ).build(
      ),
      CompiledField.Builder("comparisonPrice", MoneyType.MONEY_TYPE,
      ).selections( comparisonPrice
      ).build(
      ))
}
