/*
 * Apollo GraphQL query for the detailed availability of one product under an availability input,
 * returning fixed or timed product options with prices plus a pricing disclaimer. Apollo writes
 * productCode and input through serializeVariables, sends the document text or its id, and decodes
 * the response through the adapter. rootField describes the same selections as a compiled tree for
 * Apollo's cache. Equality and hashing use only the two variables, so two queries with the same
 * product and input count as equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

class DetailedAvailabilityQuery(
    val productCode: String,
    val input: AvailabilityInput,
) : Query<DetailedAvailabilityData> {
    /**
     * The response is decoded through DetailedAvailabilityAdapter.
     */
    override fun adapter(): Adapter<DetailedAvailabilityData> = DetailedAvailabilityAdapter.obj(false)

    /**
     * The fragments follow the operation, and each "... on" branch selects fields by an option's
     * __typename. Fixed options carry price, cancellation and capacity fields directly, while
     * timed options carry them once per entry in startTimes.
     */
    override fun document(): String = "query detailedAvailability(\$productCode: ID!, \$input: AvailabilityInput!) { detailedAvailability(productCode: \$productCode, input: \$input) { productOptions { __typename ... on FixedProductOption { __typename ...ProductFixedOptionAttributes } ... on TimedProductOption { __typename ...ProductTimedOptionAttributes } } pricingDisclaimer { text { text } disclaimerVariantId } } }  fragment PriceAttributes on Money { amount currency }  fragment ExtraChargePriceAttributes on ExtraChargePrice { amount amountPerUnit currency }  fragment ExtraChargeItemAttributes on ExtraChargeItem { name overrideName priceInOriginalCurrency { __typename ...ExtraChargePriceAttributes } priceInTargetCurrency { __typename ...ExtraChargePriceAttributes } priceInProductCurrency { __typename ...ExtraChargePriceAttributes } numberOfUnits }  fragment ExtraChargesCurrencyExchangeRateAttributes on ExtraChargesCurrencyExchangeRate { fromCurrency toCurrency rate }  fragment ExtraChargesSummaryAttributes on ExtraChargesSummary { items { __typename ... on ExtraChargeItem { __typename ...ExtraChargeItemAttributes } } totalPriceInTargetCurrency { __typename ...ExtraChargePriceAttributes } totalPriceInProductCurrency { __typename ...ExtraChargePriceAttributes } currencyExchangeRates { __typename ... on ExtraChargesCurrencyExchangeRate { __typename ...ExtraChargesCurrencyExchangeRateAttributes } } canComputeAllCharges visible inDestinationFeesText }  fragment ProductFixedOptionAttributes on FixedProductOption { title { text } description { text } pricingType available tourGradeCode totalPrice { __typename ...PriceAttributes } lineItems { ageBand travelerCount price { __typename ...PriceAttributes } } cancellationPolicy { text type } rnplPolicy { text } extraChargesSummary { __typename ...ExtraChargesSummaryAttributes } capacity bookingCutOff hasSpecialOffer comparisonPrice { amount currency } }  fragment ProductTimedOptionAttributes on TimedProductOption { title { text } description { text } pricingType startTimes { available startTime tourGradeCode totalPrice { __typename ...PriceAttributes } lineItems { ageBand travelerCount price { __typename ...PriceAttributes } } cancellationPolicy { text type } rnplPolicy { text } extraChargesSummary { __typename ...ExtraChargesSummaryAttributes } capacity bookingCutOff hasSpecialOffer comparisonPrice { amount currency } } }"

    override fun rootField(): CompiledField {
        val data = CustomQuery
        val productOptionSelections = ProductOptionQueries.fixedOptionSelections
        // The tree comes from ProductOptionQueries, so it has to be kept in step with the document
        // text whenever fields change.
        return CompiledField.Builder(
            "data",
            data,
        ).selections(
            ProductOptionQueries.detailedAvailabilitySelections
        ).build()
    }

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        includeDefaults: Boolean,
    ) {
        // Both variables go into the object Apollo has already opened. input is written as a
        // nested object through TRAVEL_DATE_PAX_INPUT_ADAPTER, and includeDefaults is not
        // consulted.
        jsonWriter.name("productCode").value(productCode)
        jsonWriter.name("input")
        CompositeAdapter.TRAVEL_DATE_PAX_INPUT_ADAPTER.obj(false)
            .toJson(jsonWriter, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedAvailabilityQuery) {
            return false
        }
        if (productCode != other.productCode) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier mix of the same two fields that equals compares, so equal
     * queries get equal hashes.
     */
    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = 31 * result + input.hashCode()
        return result
    }

    /**
     * Apollo sends this id in place of the document for persisted queries, so it has to stay
     * paired with document().
     */
    override fun id(): String = "5acb032d0df4935e322cd4e6a450698718aef1408a56301ce5586733eebf7f22"

    /**
     * Matches the operation name declared in the document string.
     */
    override fun name(): String = "detailedAvailability"

    override fun toString(): String {
        return "DetailedAvailabilityQuery(productCode=$productCode, input=$input)"
    }
}
