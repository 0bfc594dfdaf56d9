package unnamed

import com.apollographql.apollo.api.CompiledField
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
        CompiledField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ProductFeature", listOf("ProductFeature"), emptyList(), FeatureFieldDescriptors.featureDescriptors)
    )


    /**
     * __typename is selected beside the Product fragment so the response can be matched to it.
     * productFeatures is a nullable list whose entries are never null.
     */
    val productSelections = listOf(
        CompiledField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Product", listOf("Product"), emptyList(), ProductQuerySelections3.productFields),
        CompiledField("productFeatures", ProductFeatures.productFeature.notNull().list(), null, emptyList(), emptyList(), productFeatureSelections),
        CompiledField("isNonRefundable", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList())
    )
    val tourOptionSelections = listOf(
        CompiledField("__typename", StringType.STRING_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("TourOption", listOf("TourOption"), emptyList(), TourOptionSelections.tourOptionFields)

    )
    /**
     * Both fields are non-null, so every paxMix entry carries an age band and a count.
     */
    val paxMixSelections = listOf(
        CompiledField("ageBand", AgeBand4.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("count", CountSchemaType.INT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    val retailPriceSelections = listOf(
        CompiledField("amount", FloatTypeDescriptor.FLOAT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("currency", CurrencyType.currencyType.notNull(), null, emptyList(), emptyList(), emptyList()))
    val discountedPriceSelections = listOf(
        CompiledField("amount", FloatTypeDescriptor.FLOAT_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("currency", CurrencyType.currencyType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val pricingSelections = listOf(
        CompiledField("retailPrice", CartMoneyConstants.cartMoneyType.notNull(), null, emptyList(), emptyList(), retailPriceSelections),
        CompiledField("discountedPrice", CartMoneyConstants.cartMoneyType.notNull(), null, emptyList(), emptyList(), discountedPriceSelections),
        CompiledField("isDiscounted", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("hasSpecialOffer", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),

    )
    /**
     * price has no notNull(), so it may be absent while available is still required.
     */
    val priceSelections = listOf(
        CompiledField("available", BooleanColumnType.BOOLEAN_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("price", CartPriceTypes.cartPriceType, null, emptyList(), emptyList(), pricingSelections))

    val cancellationPolicySelections = listOf(
        CompiledField("text", StringType.STRING_TYPE, null,emptyList(), emptyList(), emptyList()),
        CompiledField("type", CancellationPolicyType2.type.notNull(), null, emptyList(), emptyList(), emptyList()))

    val rnplPolicySelections = listOf(
        CompiledField("text", StringType.STRING_TYPE, null,emptyList(), emptyList(),emptyList()),

    )


    /**
     * Root list. It must come last since it reads every list above. paxMix is a non-null list of
     * non-null entries, while product, tourOption, startTime, pricing and both policies may be
     * null.
     */
    val cartItemSelections = listOf(
        CompiledField("cartItemRef", IdSchemaTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("createdAt", TimestampTypes.timestampType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("updatedAt", TimestampTypes.timestampType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("product", PdpProductSelections.productType, null, listOf(), emptyList(), productSelections),
        CompiledField("tourOption", TourOptionType.type, null, listOf(), emptyList(), tourOptionSelections),
        CompiledField("travelDate", DateTypes.DATE_TYPE.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("startTime", TimeTypes.timeType, null, emptyList(), emptyList(), emptyList()),
        CompiledField("paxMix", CartPaxType.cartPaxType.notNull().list().notNull(), null, emptyList(), emptyList(), paxMixSelections),
        CompiledField("pricing", CartItemPricingInfoType.TYPE, null, emptyList(), emptyList(), priceSelections),
        CompiledField("cancellationPolicy", CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY, null, emptyList(), emptyList(), cancellationPolicySelections),
        CompiledField("rnplPolicy", ProductRnplPolicyType.type, null, emptyList(), emptyList(), rnplPolicySelections),

        )
}
