/*
 * Describes the GraphQL mutation that creates a checkout session from a cart for Apollo. The input
 * value is written as the only variable, the response is parsed by the data adapter, and rootField
 * gives the selection tree under the mutation type. The fields the document requests are the ones
 * adapter() and rootField() have to read back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal data class CreateCheckoutSessionForCartMutation(
    public val input: CreateCheckoutSessionFromCartInput
) : Mutation<CheckoutSessionData> {
    /**
     * Apollo sends this id in place of the text when persisted queries are used, so it has to
     * change whenever document() changes.
     */
    public override fun id(): String = 
        "fa658d4d5f8ce9d423604c85298eb801ac6ec395264e0ddf8ae3ccf8041350a0"

    public override fun name(): String = "CreateCheckoutSessionForCart"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $input stays a GraphQL variable instead of
     * becoming a Kotlin template. The fragments listed after the operation supply every spread the
     * selection uses.
     */
    public override fun document(): String =
        "mutation CreateCheckoutSessionForCart(${'$'}input: CreateCheckoutSessionFromCartInput!)" +
            " { createCheckoutSessionForCart(input: ${'$'}input) { __typename ...CheckoutSessionAttributes } }  fragment TourOptionAttributes on TourOption { productCode tourGradeCode title description }  fragment CheckoutSessionTravellerAttributes on CheckoutSessionTraveller { checkoutSessionTravellerRef createdAt updatedAt ageBand }  fragment SeatLocationAttributes on CheckoutSeatLocation { section row seat }  fragment ProductLocationAttributes on ProductLocation { displayName city region country latitude longitude }  fragment PriceAttributes on Money { amount currency }  fragment MoneyAttributes on Money { amount currency }  fragment ProductPriceWithExtraChargesAttributes on ProductPriceWithExtraCharges { amount { __typename ...MoneyAttributes } extraCharges { __typename ...MoneyAttributes } amountPlusExtraCharges { __typename ...MoneyAttributes } visible }  fragment PricingInfoAttributes on PricingInfo { fromPrice { __typename ...PriceAttributes } comparisonPrice { __typename ...PriceAttributes } amountSaved { __typename ...PriceAttributes } hasSpecialOffer specialsDescription { text } maxTravelersPerUnit fromPriceWithExtraCharges { __typename ...ProductPriceWithExtraChargesAttributes } comparisonPricePlusExtraCharges { __typename ...PriceAttributes } pricingType }  fragment CheckoutSessionItemAttributes on CheckoutSessionItem { checkoutSessionItemRef createdAt updatedAt travelDate startTime tourOption { __typename ...TourOptionAttributes } travellers { __typename ...CheckoutSessionTravellerAttributes } seatLocations { __typename ...SeatLocationAttributes } product { productCode title { text } primaryLocation { __typename ...ProductLocationAttributes } pricingInfo { __typename ...PricingInfoAttributes } isEligibleForCart } }  fragment CheckoutSessionAttributes on CheckoutSession { checkoutSessionRef createdAt updatedAt items { __typename ...CheckoutSessionItemAttributes } }"

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only the input variable exists, so withDefaultValues has no effect here.
        writer.name("input")
        MultiTypeAdapter3.ADAPTER_4.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Parses the response data object; obj(false) is the same wrapping that serializeVariables
     * uses for input.
     */
    public override fun adapter(): Adapter<CheckoutSessionData> =
        CreateCheckoutSessionForCartDataAdapter.obj(false)

    /**
     * The root field is named data and is typed as the schema's mutation type, with no alias,
     * conditions or arguments, and with its children taken from
     * CheckoutSessionSelections3.rootSelections.
     */
    public override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            MutationSchema2.mutationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            CheckoutSessionSelections3.rootSelections
        ).build(
        )
}
