package unnamed

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection trees for the cart item query. Each SelectionField passes a name, a type, a null, two
 * empty lists and its sub-selections, which stay empty for scalar fields.
 */
object CartItemSelections {
    /**
     * Declared before productSelections because object properties initialize top to bottom, and a
     * list read before its own declaration would still be null.
     */
    val productFeatureSelections = listOf(
        SelectionField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ProductFeature", listOf("ProductFeature"), emptyList(), FeatureFieldDescriptors.featureDescriptors)
    )


    /**
     * __typename is selected beside the Product fragment so the response can be matched to it.
     * productFeatures is a nullable list whose entries are never null.
     */
    val productSelections = listOf(
        SelectionField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Product", listOf("Product"), emptyList(), ProductQuerySelections3.productFields),
        SelectionField("productFeatures", ProductFeatures.productFeature.notNull().list(), null, emptyList(), emptyList(), productFeatureSelections),
        SelectionField("isNonRefundable", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList())
    )
    val tourOptionSelections = listOf(
        SelectionField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("TourOption", listOf("TourOption"), emptyList(), TourOptionSelections.tourOptionFields)

    )
    /**
     * Both fields are non-null, so every paxMix entry carries an age band and a count.
     */
    val paxMixSelections = listOf(
        SelectionField("ageBand", AgeBand4.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("count", CountSchemaType.INT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    val retailPriceSelections = listOf(
        SelectionField("amount", FloatTypeDescriptor.FLOAT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("currency", CurrencyType.currencyType.notNull(), null, emptyList(), emptyList(), emptyList()))
    val discountedPriceSelections = listOf(
        SelectionField("amount", FloatTypeDescriptor.FLOAT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("currency", CurrencyType.currencyType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val pricingSelections = listOf(
        SelectionField("retailPrice", CartMoneyConstants.cartMoneyType.notNull(), null, emptyList(), emptyList(), retailPriceSelections),
        SelectionField("discountedPrice", CartMoneyConstants.cartMoneyType.notNull(), null, emptyList(), emptyList(), discountedPriceSelections),
        SelectionField("isDiscounted", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("hasSpecialOffer", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),

    )
    /**
     * price has no notNull(), so it may be absent while available is still required.
     */
    val priceSelections = listOf(
        SelectionField("available", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("price", CartPriceTypes.cartPriceType, null, emptyList(), emptyList(), pricingSelections))

    val cancellationPolicySelections = listOf(
        SelectionField("text", StringType.STRING_TYPE, null,emptyList(), emptyList(), emptyList()),
        SelectionField("type", CancellationPolicyType2.type.notNull(), null, emptyList(), emptyList(), emptyList()))

    val rnplPolicySelections = listOf(
        SelectionField("text", StringType.STRING_TYPE, null,emptyList(), emptyList(),emptyList()),

    )


    /**
     * Root list. It must come last since it reads every list above. paxMix is a non-null list of
     * non-null entries, while product, tourOption, startTime, pricing and both policies may be
     * null.
     */
    val cartItemSelections = listOf(
        SelectionField("cartItemRef", IdSchemaTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("createdAt", TimestampTypes.timestampType.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("updatedAt", TimestampTypes.timestampType.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("product", PdpProductSelections.productType, null, listOf(), emptyList(), productSelections),
        SelectionField("tourOption", TourOptionType.type, null, listOf(), emptyList(), tourOptionSelections),
        SelectionField("travelDate", DateTypes.DATE_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("startTime", TimeTypes.timeType, null, emptyList(), emptyList(), emptyList()),
        SelectionField("paxMix", CartPaxType.cartPaxType.notNull().list().notNull(), null, emptyList(), emptyList(), paxMixSelections),
        SelectionField("pricing", CartItemPricingInfoType.TYPE, null, emptyList(), emptyList(), priceSelections),
        SelectionField("cancellationPolicy", CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY, null, emptyList(), emptyList(), cancellationPolicySelections),
        SelectionField("rnplPolicy", ProductRnplPolicyType.type, null, emptyList(), emptyList(), rnplPolicySelections),

        )
}
