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
        CompiledField(
            name = "__typename",
            rawType = GraphQLString.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "TourOption",
            possibleTypes = listOf("TourOption"),
            directives = emptyList(),
            selections = TourOptionSelections.selections
        )
    )

    /**
     * Travellers use the same __typename-plus-fragment shape, with selections from
     * CheckoutSessionTravellerHolder.
     */
    val travellerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            rawType = GraphQLString.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "CheckoutSessionTraveller",
            possibleTypes = listOf("CheckoutSessionTraveller"),
            directives = emptyList(),
            selections = CheckoutSessionTravellerHolder.checkoutSessionTraveller
        )
    )

    /**
     * Seat locations follow the same shape, with CheckoutSeatLocation as the only possible type.
     */
    val seatLocationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            rawType = GraphQLString.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "CheckoutSeatLocation",
            possibleTypes = listOf("CheckoutSeatLocation"),
            directives = emptyList(),
            selections = CheckoutSeatLocationSelections.selections
        )
    )

    /**
     * Title selects only its text field. Without __typename it needs no fragment.
     * productSelections must stay declared after it.
     */
    val titleSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "text",
            rawType = GraphQLString.type,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        )
    )

    /**
     * Primary location is a __typename plus a ProductLocation fragment. It must be initialised
     * before productSelections.
     */
    val primaryLocationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            rawType = GraphQLString.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "ProductLocation",
            possibleTypes = listOf("ProductLocation"),
            directives = emptyList(),
            selections = ProductLocationSelections.selections
        )
    )

    /**
     * Pricing info is a __typename plus a PricingInfo fragment over
     * PriceSelectionSets.pricingSelections. It must also precede productSelections.
     */
    val pricingInfoSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            rawType = GraphQLString.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "PricingInfo",
            possibleTypes = listOf("PricingInfo"),
            directives = emptyList(),
            selections = PriceSelectionSets.pricingSelections
        )
    )

    /**
     * Object fields pass their child list twice: through emptyListChecked for selections, and
     * directly as compiledSelections. Scalar fields leave both empty.
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "productCode",
            rawType = GraphQLID.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "title",
            rawType = TextValueDefaults.textValueType.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = titleSelections,
            compiledSelections = titleSelections
        ),


        CompiledField(
            name = "primaryLocation",
            rawType = ProductLocationType2.TYPE,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = primaryLocationSelections,
            compiledSelections = primaryLocationSelections
        ),

        CompiledField(
            name = "pricingInfo",
            rawType = PricingInfoSchema.pricingInfo,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = pricingInfoSelections,
            compiledSelections = pricingInfoSelections
        ),

        CompiledField(
            name = "isEligibleForCart",
            rawType = GraphQLBoolean.type,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        )
    )

    /**
     * The root selection for an added cart item. Fields wrapped by MiscUtils2 or MiscUtils5 keep
     * schemaFields empty. Bare types such as startTime build schemaFields with emptyFieldList.
     * Every nested list used here must be declared above.
     */
    val _addCartItemListBuilder = listOf(
        CompiledField(
            name = "checkoutSessionItemRef",
            rawType = GraphQLID.type.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "createdAt",
            rawType = DateTimeTypes.TYPE.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "updatedAt",
            rawType = DateTimeTypes.TYPE.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "travelDate",
            rawType = DateTypes.DATE_TYPE.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "startTime",
            rawType = TimeTypes.TYPE,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "tourOption",
            rawType = TourOptionType.type,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = tourOptionSelections,
            compiledSelections = tourOptionSelections
        ),

        CompiledField(
            name = "travellers",
            rawType = CheckoutSessionTravellerType.TYPE.notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = travellerSelections,
            compiledSelections = travellerSelections
        ),

        CompiledField(
            name = "seatLocations",
            rawType = CheckoutSeatLocations.checkoutSeatLocation.notNull().list().notNull(),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = seatLocationSelections,
            compiledSelections = seatLocationSelections
        ),

        CompiledField(
            name = "product",
            rawType = PdpProductSelections.productType,
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = productSelections,
            compiledSelections = productSelections
        )
    )
}
