package unnamed

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialise in declaration order, so each nested list must be declared above
 * root or any list that references it, or it would still be null when read.
 */
public object BookingFieldSelections {
  /**
   * title, description and rnplPolicy each select only a nullable text field.
   */
  public val title = listOf(
      FieldSelection("text", GraphQLString.type, null,
          emptyList(), emptyList(), emptyList()))

  public val description = listOf(
      FieldSelection("text", GraphQLString.type, null,
          emptyList(), emptyList(), emptyList()))

  /**
   * totalPrice and price both select __typename plus a Money fragment, but only price passes its
   * Money selections as arguments.
   */
  public val totalPrice = listOf(
      FieldSelection("__typename", GraphQLString.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("Money", listOf("Money"),
          emptyList(), MoneySelections.root))

  public val price = listOf(
      FieldSelection("__typename", GraphQLString.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("Money", listOf("Money"),
          emptyList(), MoneySelections.root))

  /**
   * Each line item needs ageBand, travelerCount and price, and price reuses the price list above.
   */
  public val lineItems = listOf(
      FieldSelection("ageBand", AgeBand.type.notNull(), null, emptyList(), emptyList(), emptyList()),
      FieldSelection("travelerCount", IntScalar.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("price", MoneyType.type.notNull(), null,
          emptyList(), emptyList(), price))

  /**
   * text is nullable here, while type is non-null.
   */
  public val cancellationPolicy = listOf(
      FieldSelection("text", GraphQLString.type, null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("type", CancellationPolicyType.type.notNull(), null,
          emptyList(), emptyList(), emptyList()))

  public val rnplPolicy = listOf(
      FieldSelection("text", GraphQLString.type, null,
          emptyList(), emptyList(), emptyList()))

  public val extraChargesSummary = listOf(
      FieldSelection("__typename", GraphQLString.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("ExtraChargesSummary",
          listOf("ExtraChargesSummary"),
          emptyList(), ExtraChargesSummarySelections.root))

  /**
   * comparisonPrice selects amount and currency directly instead of going through a Money
   * fragment.
   */
  public val comparisonPrice = listOf(
      FieldSelection("amount", AmountScalar.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("currency", CurrencyScalar.type.notNull(), null,
          emptyList(), emptyList(), emptyList()))

  /**
   * title, description, pricingType, available, tourGradeCode, totalPrice and hasSpecialOffer are
   * non-null. cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff and
   * comparisonPrice use bare types with conditions instead.
   */
  public val root = listOf(
      FieldSelection("title", TextType.type.notNull(), null,
          emptyList(), emptyList(), title),
      FieldSelection("description", TextType.type.notNull(), null,
          emptyList(), emptyList(), description),
      FieldSelection("pricingType", PricingType.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("available", GraphQLBoolean.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("tourGradeCode", GraphQLString.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("totalPrice", MoneyType.type.notNull(), null,
          emptyList(), emptyList(), totalPrice),
      FieldSelection("lineItems", LineItemType.type.notNull().list().notNull(), null,
          emptyList(), emptyList(), lineItems),
      FieldSelection("cancellationPolicy", CancellationPolicyObjectType.type, null,
          emptyList(),
          emptyList(), cancellationPolicy),
      FieldSelection("rnplPolicy", RnplPolicyType.type, null,
          emptyList(),
          emptyList(), rnplPolicy),
      FieldSelection("extraChargesSummary", ExtraChargesSummaryType.type, null,
          emptyList(),
          emptyList(), extraChargesSummary),
      FieldSelection("capacity", IntScalar.type, null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("bookingCutOff", BookingCutOffScalar.type, null,
          emptyList(),
          emptyList(), emptyList()),
      FieldSelection("hasSpecialOffer", GraphQLBoolean.type.notNull(), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("comparisonPrice", MoneyType.type, null,
          emptyList(),
          emptyList(), comparisonPrice))
}
