package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection trees for an added cart item. Each child list is declared before the field that uses
 * it. Object properties initialise in declaration order, so a forward reference would still be
 * null here.
 */
object CartItemSelections2 {
    /**
     * Polymorphic fields select __typename first. An inline fragment follows, naming one concrete
     * type and reusing that type's shared selection list.
     */
    val tourOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder("TourOption", listOf("TourOption")).selections(TourOptionSelections.selections).build()
    )

    /**
     * Travellers use the same __typename-plus-fragment shape, with selections from
     * CheckoutSessionTravellerHolder.
     */
    val travellerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder("CheckoutSessionTraveller", listOf("CheckoutSessionTraveller")).selections(CheckoutSessionTravellerHolder.checkoutSessionTraveller).build()
    )

    /**
     * Seat locations follow the same shape, with CheckoutSeatLocation as the only possible type.
     */
    val seatLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder("CheckoutSeatLocation", listOf("CheckoutSeatLocation")).selections(CheckoutSeatLocationSelections.selections).build()
    )

    /**
     * Title selects only its text field. Without __typename it needs no fragment.
     * productSelections must stay declared after it.
     */
    val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type).build()
    )

    /**
     * Primary location is a __typename plus a ProductLocation fragment. It must be initialised
     * before productSelections.
     */
    val primaryLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder("ProductLocation", listOf("ProductLocation")).selections(ProductLocationSelections.selections).build()
    )

    /**
     * Pricing info is a __typename plus a PricingInfo fragment over
     * PriceSelectionSets.pricingSelections. It must also precede productSelections.
     */
    val pricingInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder("PricingInfo", listOf("PricingInfo")).selections(PriceSelectionSets.pricingSelections).build()
    )

    /**
     * Object fields pass their child list twice: through emptyListChecked for selections, and
     * directly as compiledSelections. Scalar fields leave both empty.
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("productCode", GraphQLID.type.notNull()).build(),

        CompiledField.Builder("title", TextValueDefaults.textValueType.notNull()).arguments(titleSelections).selections(titleSelections).build(),


        CompiledField.Builder("primaryLocation", ProductLocationType2.TYPE).arguments(primaryLocationSelections).selections(primaryLocationSelections).build(),

        CompiledField.Builder("pricingInfo", PricingInfoSchema.pricingInfo).arguments(pricingInfoSelections).selections(pricingInfoSelections).build(),

        CompiledField.Builder("isEligibleForCart", GraphQLBoolean.type).build()
    )

    /**
     * The root selection for an added cart item. Fields wrapped by MiscUtils2 or MiscUtils5 keep
     * schemaFields empty. Bare types such as startTime build schemaFields with emptyFieldList.
     * Every nested list used here must be declared above.
     */
    val _addCartItemListBuilder = listOf(
        CompiledField.Builder("checkoutSessionItemRef", GraphQLID.type.notNull()).build(),

        CompiledField.Builder("createdAt", DateTimeTypes.TYPE.notNull()).build(),

        CompiledField.Builder("updatedAt", DateTimeTypes.TYPE.notNull()).build(),

        CompiledField.Builder("travelDate", DateTypes.DATE_TYPE.notNull()).build(),

        CompiledField.Builder("startTime", TimeTypes.TYPE).build(),

        CompiledField.Builder("tourOption", TourOptionType.type).arguments(tourOptionSelections).selections(tourOptionSelections).build(),

        CompiledField.Builder("travellers", CheckoutSessionTravellerType.TYPE.notNull()).arguments(travellerSelections).selections(travellerSelections).build(),

        CompiledField.Builder("seatLocations", CheckoutSeatLocations.checkoutSeatLocation.notNull().list().notNull()).arguments(seatLocationSelections).selections(seatLocationSelections).build(),

        CompiledField.Builder("product", PdpProductSelections.productType).arguments(productSelections).selections(productSelections).build()
    )
}
