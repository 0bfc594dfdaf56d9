package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list

/**
 * The properties are initialized in declaration order. A child list must be declared above any
 * field that uses it, or that field captures null during initialization.
 */
object PriceQuerySelections {
    val textFieldSelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )
    val descriptionSelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )
    /**
     * __typename lets the Money fragment apply its amount and currency fields only when the
     * returned type is Money.
     */
    val moneyTypeSelections = listOf(
        CompiledField.Builder("__typename", ListFieldFactory.ofType(GraphQLString.type)).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(AmountCurrencyFields.fieldDefinitions).build(),
    )
    /**
     * This matches moneyTypeSelections, but it is kept separate and used only for line item
     * prices.
     */
    val extraChargesSelections = listOf(
        CompiledField.Builder("__typename", ListFieldFactory.ofType(GraphQLString.type)).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(AmountCurrencyFields.fieldDefinitions).build(),
    )
    /**
     * Each line item carries its age band, traveler count and price. Price is expanded through
     * extraChargesSelections, so that list must stay declared above.
     */
    val lineItemSelections = listOf(
        CompiledField.Builder("ageBand", ListFieldFactory.ofType(AgeBand3.AGE_BAND)).build(),
        CompiledField.Builder("travelerCount", ListFieldFactory.ofType(Count.type)).build(),
        CompiledField.Builder("price", ListFieldFactory.ofType(MoneyType.MONEY_TYPE)).selections(extraChargesSelections).build(),
    )
    val cancellationPolicySelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("type", ListFieldFactory.ofType(CancellationPolicyType.CANCELLATION_POLICY_TYPE)).build(),
    )
    val rnplPolicySelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )
    /**
     * The summary fields come from ExtraChargesSelections and apply only when __typename is
     * ExtraChargesSummary.
     */
    val extraChargesSummarySelections = listOf(
        CompiledField.Builder("__typename", ListFieldFactory.ofType(GraphQLString.type)).build(),
        CompiledFragment.Builder("ExtraChargesSummary", listOf("ExtraChargesSummary")).selections(ExtraChargesSelections.extraChargeFields).build(),
    )
    /**
     * comparisonPrice uses these fields directly, without the __typename fragment that totalPrice
     * uses.
     */
    val priceSelections: List<CompiledField> = listOf(
        CompiledField.Builder("amount", ListFieldFactory.ofType(GraphQLFloat.type)).build(),
        CompiledField.Builder("currency", ListFieldFactory.ofType(CurrencyType.CURRENCY_TYPE)).build()
    )
    /**
     * These are the child selections of startTimes, so each start time carries availability,
     * pricing, policies, capacity and cut-off. All lists they reference must be declared above.
     */
    val productFields: List<CompiledField> = listOf(
        CompiledField.Builder("available", ListFieldFactory.ofType(GraphQLBoolean.type)).build(),
        CompiledField.Builder("startTime", ListFieldFactory.ofType(GraphQLString.type)).build(),
        CompiledField.Builder("tourGradeCode", ListFieldFactory.ofType(GraphQLString.type)).build(),
        CompiledField.Builder("totalPrice", ListFieldFactory.ofType(MoneyType.MONEY_TYPE)).selections(moneyTypeSelections).build(),
        CompiledField.Builder("lineItems", ListFieldFactory.ofType(LineItemTypes.lineItemType).list()).selections(lineItemSelections).build(),
        CompiledField.Builder("cancellationPolicy", CancellationPolicyObjectType.PRODUCT_CANCELLATION_POLICY).selections(cancellationPolicySelections).build(),
        CompiledField.Builder("rnplPolicy", RnplPolicyType.type).selections(rnplPolicySelections).build(),
        CompiledField.Builder("extraChargesSummary", ExtraChargesSummaryType.summaryType).selections(extraChargesSummarySelections).build(),
        CompiledField.Builder("capacity", Count.type).build(),
        CompiledField.Builder("bookingCutOff", DateType.DATE_TYPE).build(),
        CompiledField.Builder("hasSpecialOffer", ListFieldFactory.ofType(GraphQLBoolean.type)).build(),
        CompiledField.Builder("comparisonPrice", MoneyType.MONEY_TYPE).selections(priceSelections).build(),
    )
    /**
     * This is the top of the tree. Title and description use their own text selections, and
     * startTimes expands through productFields.
     */
    val offerSelections = listOf<CompiledField>(
        CompiledField.Builder("title", ListFieldFactory.ofType(LocalizedTextType.textValueType)).selections(textFieldSelections).build(),
        CompiledField.Builder("description", ListFieldFactory.ofType(LocalizedTextType.textValueType)).selections(descriptionSelections).build(),
        CompiledField.Builder("pricingType", ListFieldFactory.ofType(PricingType.PRICING_TYPE)).build(),
        CompiledField.Builder("startTimes", ListFieldFactory.ofType(StartTimeType.startTimeAttribute).list()).selections(productFields).build(),
    )
}
