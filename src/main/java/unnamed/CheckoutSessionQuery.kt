/*
 * Apollo query that fetches one checkout session by its reference and can also pass an access
 * token. The operation text and its fragments are held as a string with a fixed id. The response
 * is parsed through CheckoutSessionQueryAdapter into Data, and serializeVariables writes the two
 * variables in order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * accessToken is sent only when it is an Optional.Present; otherwise the variable is left out of the
 * request.
 */
data class CheckoutSessionQuery(
    val checkoutSessionRef: String,
    val accessToken: Optional<String?>
) : Query<CheckoutSessionQuery.Data> {

    /**
     * The identifier is a constant, so editing the document text below does not change it.
     */
    override fun id(): String =
        "0cd762de9e12bab44b837561342fdc45a9bd76b8987bc2a4f80fa499c3b8978e"

    /**
     * The checkoutSession query plus each fragment it reaches. CheckoutSessionAttributes pulls in
     * the item fragment, which in turn pulls in the tour option, traveller, seat, location and
     * pricing fragments, down to MoneyAttributes.
     */
    override fun document(): String =
        "query checkoutSession(\$checkoutSessionRef: ID!, \$accessToken: String) { checkoutSession(checkoutSessionRef: \$checkoutSessionRef, accessToken: \$accessToken) { __typename ...CheckoutSessionAttributes } }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CheckoutSessionTravellerAttributes on CheckoutSessionTraveller { checkoutSessionTravellerRef createdAt updatedAt ageBand }  fragment SeatLocationAttributes on CheckoutSeatLocation { section row seat }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment CheckoutSessionItemAttributes on CheckoutSessionItem { checkoutSessionItemRef createdAt updatedAt travelDate startTime tourOption { __typename ...TourOptionAttributes } travellers { __typename ...CheckoutSessionTravellerAttributes } seatLocations { __typename ...SeatLocationAttributes } product { productCode title { text } primaryLocation { __typename ...ProductLocationAttributes } pricingInfo { __typename ...PricingInfoAttributes } isEligibleForCart } }  fragment CheckoutSessionAttributes on CheckoutSession { checkoutSessionRef createdAt updatedAt items { __typename ...CheckoutSessionItemAttributes } }"

    override fun name(): String = "checkoutSession"

    /**
     * The response's data object is parsed with CheckoutSessionQueryAdapter.dataAdapter, wrapped
     * by obj with false as its flag.
     */
    override fun adapter(): Adapter<CheckoutSessionQuery.Data> =
        CheckoutSessionQueryAdapter.dataAdapter.obj(false)

    /**
     * Root field named data, of type CustomQuery, with no alias, conditions or arguments; its
     * selections come from CheckoutSessionSelections.
     */
    override fun rootField(): CompiledField {
        val type = CustomQuery
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            CheckoutSessionSelections.checkoutSessionField
        ).build(
        )
    }

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The document declares checkoutSessionRef as ID!, so it is always written, first and as a
        // plain string.
        jsonWriter.name("checkoutSessionRef")
        jsonWriter.value(this.checkoutSessionRef)
        // Any accessToken that is not an Optional.Present writes nothing at all, not even a null
        // value.
        if (this.accessToken is Optional.Present) {
            jsonWriter.name("accessToken")
            // present() adapts the nullable string adapter to Optional. Present(null) writes an
            // explicit JSON null, and Present("x") writes "x".
            NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, this.accessToken)
        }
    }

    /**
     * checkoutSession (__typename and the CheckoutSessionAttributes fragment) may be null in the
     * response.
     */
    data class Data(val checkoutSession: CheckoutSession?) : Query.Data
}
