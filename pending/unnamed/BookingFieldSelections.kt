package unnamed

/**
 * Object properties initialise in declaration order, so each nested list must be declared above
 * root or any list that references it, or it would still be null when read.
 */
public object BookingFieldSelections {
  /**
   * title, description and rnplPolicy each select only a nullable text field.
   */
  public val title = listOf(
      FieldSelection("text", StringScalar.type, null,
          FieldSelectionSupport.conditionsFor(StringScalar.type, "text", "name", "type"), emptyList(), emptyList()))

  public val description = listOf(
      FieldSelection("text", StringScalar.type, null,
          FieldSelectionSupport.conditionsFor(StringScalar.type, "text", "name", "type"), emptyList(), emptyList()))

  /**
   * totalPrice and price both select __typename plus a Money fragment, but only price passes its
   * Money selections as arguments.
   */
  public val totalPrice = listOf(
      FieldSelection("__typename", FieldTypeSupport.notNullType(StringScalar.type, "__typename", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("Money", SelectionSupport.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"),
          emptyList(), MoneySelections.root))

  public val price = listOf(
      FieldSelection("__typename", FieldTypeSupport.notNullType(StringScalar.type, "__typename", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("Money", SelectionSupport.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"),
          SelectionSupport.argumentsFor("selections", MoneySelections.root), MoneySelections.root))

  /**
   * Each line item needs ageBand, travelerCount and price, and price reuses the price list above.
   */
  public val lineItems = listOf(
      FieldSelection("ageBand", TypeSupport.notNullType(AgeBand.type), null, emptyList(), emptyList(), emptyList()),
      FieldSelection("travelerCount", FieldTypeSupport.notNullType(IntScalar.type, "travelerCount", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("price", FieldTypeSupport.notNullObjectType(MoneyType.type, "price", "name", "type"), null,
          emptyList(), SelectionSupport.argumentsFor("selections", price), price))

  /**
   * text is nullable here, while type is non-null.
   */
  public val cancellationPolicy = listOf(
      FieldSelection("text", StringScalar.type, null,
          FieldSelectionSupport.conditionsFor(StringScalar.type, "text", "name", "type"), emptyList(), emptyList()),
      FieldSelection("type", TypeSupport.notNullType(CancellationPolicyType.type), null,
          emptyList(), emptyList(), emptyList()))

  public val rnplPolicy = listOf(
      FieldSelection("text", StringScalar.type, null,
          FieldSelectionSupport.conditionsFor(StringScalar.type, "text", "name", "type"), emptyList(), emptyList()))

  public val extraChargesSummary = listOf(
      FieldSelection("__typename", FieldTypeSupport.notNullType(StringScalar.type, "__typename", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FragmentSelection("ExtraChargesSummary",
          SelectionSupport.possibleTypes("ExtraChargesSummary", "ExtraChargesSummary", "typeCondition", "possibleTypes"),
          emptyList(), ExtraChargesSummarySelections.root))

  /**
   * comparisonPrice selects amount and currency directly instead of going through a Money
   * fragment.
   */
  public val comparisonPrice = listOf(
      FieldSelection("amount", FieldTypeSupport.notNullType(AmountScalar.type, "amount", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("currency", FieldTypeSupport.notNullType(CurrencyScalar.type, "currency", "name", "type"), null,
          emptyList(), emptyList(), emptyList()))

  /**
   * title, description, pricingType, available, tourGradeCode, totalPrice and hasSpecialOffer are
   * non-null. cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff and
   * comparisonPrice use bare types with conditions instead.
   */
  public val root = listOf(
      FieldSelection("title", FieldTypeSupport.notNullObjectType(TextType.type, "title", "name", "type"), null,
          emptyList(), SelectionSupport.argumentsFor("selections", title), title),
      FieldSelection("description", FieldTypeSupport.notNullObjectType(TextType.type, "description", "name", "type"), null,
          emptyList(), SelectionSupport.argumentsFor("selections", description), description),
      FieldSelection("pricingType", TypeSupport.notNullType(PricingType.type), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("available", FieldTypeSupport.notNullType(BooleanScalar.type, "available", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("tourGradeCode", FieldTypeSupport.notNullType(StringScalar.type, "tourGradeCode", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("totalPrice", FieldTypeSupport.notNullObjectType(MoneyType.type, "totalPrice", "name", "type"), null,
          emptyList(), SelectionSupport.argumentsFor("selections", totalPrice), totalPrice),
      FieldSelection("lineItems", FieldTypeSupport.listType(LineItemType.type, "lineItems", "name", "type"), null,
          emptyList(), SelectionSupport.argumentsFor("selections", lineItems), lineItems),
      FieldSelection("cancellationPolicy", CancellationPolicyObjectType.type, null,
          FieldTypeSupport.conditionsFor(CancellationPolicyObjectType.type, "cancellationPolicy", "name", "type"),
          SelectionSupport.argumentsFor("selections", cancellationPolicy), cancellationPolicy),
      FieldSelection("rnplPolicy", RnplPolicyType.type, null,
          FieldTypeSupport.conditionsFor(RnplPolicyType.type, "rnplPolicy", "name", "type"),
          SelectionSupport.argumentsFor("selections", rnplPolicy), rnplPolicy),
      FieldSelection("extraChargesSummary", ExtraChargesSummaryType.type, null,
          FieldTypeSupport.conditionsFor(ExtraChargesSummaryType.type, "extraChargesSummary", "name", "type"),
          SelectionSupport.argumentsFor("selections", extraChargesSummary), extraChargesSummary),
      FieldSelection("capacity", IntScalar.type, null,
          FieldSelectionSupport.conditionsFor(IntScalar.type, "capacity", "name", "type"), emptyList(), emptyList()),
      FieldSelection("bookingCutOff", BookingCutOffScalar.type, null,
          FieldSelectionSupport.conditionsFor(BookingCutOffScalar.type, "bookingCutOff", "name", "type"),
          emptyList(), emptyList()),
      FieldSelection("hasSpecialOffer", FieldTypeSupport.notNullType(BooleanScalar.type, "hasSpecialOffer", "name", "type"), null,
          emptyList(), emptyList(), emptyList()),
      FieldSelection("comparisonPrice", MoneyType.type, null,
          FieldTypeSupport.conditionsFor(MoneyType.type, "comparisonPrice", "name", "type"),
          SelectionSupport.argumentsFor("selections", comparisonPrice), comparisonPrice))
}
