/*
 * Builds Apollo compiled selection sets that state which GraphQL fields of a cart item are
 * requested and with what types. Each inner list is passed to .selections() of the field that
 * contains it, so cartItemSelections is the root and reaches product, tour option, traveller mix,
 * pricing and policy fields through the others. The object initializes its vals top to bottom, so
 * each child list must be declared above the list that uses it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CartItemSelections {
    /**
     * The fragment applies the FeatureFieldDescriptors fields only when __typename is
     * ProductFeature.
     */
    val productFeatureSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProductFeature", listOf("ProductFeature")).selections(FeatureFieldDescriptors.featureDescriptors).build()
    )


    /**
     * productFeatures is a nullable list of non-null items, each read with
     * productFeatureSelections.
     */
    val productSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Product", listOf("Product")).selections(ProductQuerySelections3.productFields).build(),
        CompiledField.Builder("productFeatures", ProductFeatures.productFeature.notNull().list()).selections(productFeatureSelections).build(),
        CompiledField.Builder("isNonRefundable", GraphQLBoolean.type.notNull()).build()
    )
    val tourOptionSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourOption", listOf("TourOption")).selections(TourOptionSelections.tourOptionFields).build()

    )
    /**
     * paxMix entries carry no __typename, only ageBand and count.
     */
    val paxMixSelections = listOf(
        CompiledField.Builder("ageBand", AgeBand4.type.notNull()).build(),
        CompiledField.Builder("count", Count.type.notNull()).build(),
    )

    /**
     * retailPrice and discountedPrice select the same amount and currency pair through separate
     * lists.
     */
    val retailPriceSelections = listOf(
        CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyType.currencyType.notNull()).build())
    val discountedPriceSelections = listOf(
        CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyType.currencyType.notNull()).build()
    )

    val pricingSelections = listOf(
        CompiledField.Builder("retailPrice", CartMoneyConstants.cartMoneyType.notNull()).selections(retailPriceSelections).build(),
        CompiledField.Builder("discountedPrice", CartMoneyConstants.cartMoneyType.notNull()).selections(discountedPriceSelections).build(),
        CompiledField.Builder("isDiscounted", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("hasSpecialOffer", GraphQLBoolean.type.notNull()).build(),

    )
    /**
     * available is required but price is nullable, so a response may carry no pricing block.
     */
    val priceSelections = listOf(
        CompiledField.Builder("available", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("price", CartPriceTypes.cartPriceType).selections(pricingSelections).build())

    val cancellationPolicySelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("type", CancellationPolicyType2.type.notNull()).build())

    /**
     * rnplPolicy selects only its nullable text.
     */
    val rnplPolicySelections = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),

    )


    /**
     * Wrappers read inside-out from the base type: paxMix is notNull(list(notNull(...))), a
     * required list of required entries, while product, tourOption, startTime, pricing,
     * cancellationPolicy and rnplPolicy may be null.
     */
    val cartItemSelections = listOf(
        CompiledField.Builder("cartItemRef", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("createdAt", TimestampTypes.timestampType.notNull()).build(),
        CompiledField.Builder("updatedAt", TimestampTypes.timestampType.notNull()).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(productSelections).build(),
        CompiledField.Builder("tourOption", TourOptionType.type).selections(tourOptionSelections).build(),
        CompiledField.Builder("travelDate", DateTypes.DATE_TYPE.notNull()).build(),
        CompiledField.Builder("startTime", TimeTypes.timeType).build(),
        CompiledField.Builder("paxMix", CartPaxType.cartPaxType.notNull().list().notNull()).selections(paxMixSelections).build(),
        CompiledField.Builder("pricing", CartItemPricingInfoType.TYPE).selections(priceSelections).build(),
        CompiledField.Builder("cancellationPolicy", CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY).selections(cancellationPolicySelections).build(),
        CompiledField.Builder("rnplPolicy", ProductRnplPolicyType.type).selections(rnplPolicySelections).build(),

        )
}
