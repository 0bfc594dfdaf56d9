package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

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
            rawType = MiscUtils2.createNotNullScalar(StringType.TYPE,
                "__typename",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "TourOption",
            possibleTypes = PayloadUtils.singletonListOf("TourOption",
                "TourOption",
                "typeCondition",
                "possibleTypes"),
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
            rawType = MiscUtils2.createNotNullScalar(StringType.TYPE,
                "__typename",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "CheckoutSessionTraveller",
            possibleTypes = PayloadUtils.singletonListOf("CheckoutSessionTraveller",
                "CheckoutSessionTraveller",
                "typeCondition",
                "possibleTypes"),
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
            rawType = MiscUtils2.createNotNullScalar(StringType.TYPE,
                "__typename",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "CheckoutSeatLocation",
            possibleTypes = PayloadUtils.singletonListOf("CheckoutSeatLocation",
                "CheckoutSeatLocation",
                "typeCondition",
                "possibleTypes"),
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
            rawType = StringType.TYPE,
            valueLookupKey = null,
            schemaFields = StringType.TYPE.emptyFieldList("text",
                "name",
                "type"),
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
            rawType = MiscUtils2.createNotNullScalar(StringType.TYPE,
                "__typename",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "ProductLocation",
            possibleTypes = PayloadUtils.singletonListOf("ProductLocation",
                "ProductLocation",
                "typeCondition",
                "possibleTypes"),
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
            rawType = MiscUtils2.createNotNullScalar(StringType.TYPE,
                "__typename",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledFragment(
            typeCondition = "PricingInfo",
            possibleTypes = PayloadUtils.singletonListOf("PricingInfo",
                "PricingInfo",
                "typeCondition",
                "possibleTypes"),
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
            rawType = MiscUtils2.createNotNullScalar(IdType.TYPE,
                "productCode",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "title",
            rawType = MiscUtils2.createNotNullObject(TextValueDefaults.textValueType,
                "title",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = PayloadUtils.emptyListChecked("selections",
                titleSelections),
            compiledSelections = titleSelections
        ),


        CompiledField(
            name = "primaryLocation",
            rawType = ProductLocationType2.TYPE,
            valueLookupKey = null,
            schemaFields = MiscUtils2.emptyFieldListFor(ProductLocationType2.TYPE, "primaryLocation",
                "name",
                "type"),
            selections = PayloadUtils.emptyListChecked("selections",
                primaryLocationSelections),
            compiledSelections = primaryLocationSelections
        ),

        CompiledField(
            name = "pricingInfo",
            rawType = PricingInfoSchema.pricingInfo,
            valueLookupKey = null,
            schemaFields = MiscUtils2.emptyFieldListFor(PricingInfoSchema.pricingInfo, "pricingInfo",
                "name",
                "type"),
            selections = PayloadUtils.emptyListChecked("selections",
                pricingInfoSelections),
            compiledSelections = pricingInfoSelections
        ),

        CompiledField(
            name = "isEligibleForCart",
            rawType = BooleanColumnType.TYPE,
            valueLookupKey = null,
            schemaFields = BooleanColumnType.TYPE.emptyFieldList("isEligibleForCart",
                "name",
                "type"),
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
            rawType = MiscUtils2.createNotNullScalar(IdType.TYPE,
                "checkoutSessionItemRef",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "createdAt",
            rawType = MiscUtils2.createNotNullScalar(DateTimeTypes.TYPE,
                "createdAt",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "updatedAt",
            rawType = MiscUtils2.createNotNullScalar(DateTimeTypes.TYPE,
                "updatedAt",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "travelDate",
            rawType = MiscUtils2.createNotNullScalar(DateTypes.DATE_TYPE,
                "travelDate",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "startTime",
            rawType = TimeTypes.TYPE,
            valueLookupKey = null,
            schemaFields = TimeTypes.TYPE.emptyFieldList("startTime",
                "name",
                "type"),
            selections = emptyList(),
            compiledSelections = emptyList()
        ),

        CompiledField(
            name = "tourOption",
            rawType = TourOptionType.type,
            valueLookupKey = null,
            schemaFields = MiscUtils2.emptyFieldListFor(TourOptionType.type, "tourOption",
                "name",
                "type"),
            selections = PayloadUtils.emptyListChecked("selections",
                tourOptionSelections),
            compiledSelections = tourOptionSelections
        ),

        CompiledField(
            name = "travellers",
            rawType = MiscUtils5.convertAndCheck(CheckoutSessionTravellerType.TYPE,
                "travellers",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = PayloadUtils.emptyListChecked("selections",
                travellerSelections),
            compiledSelections = travellerSelections
        ),

        CompiledField(
            name = "seatLocations",
            rawType = MiscUtils2.createListType(CheckoutSeatLocations.checkoutSeatLocation,
                "seatLocations",
                "name",
                "type"),
            valueLookupKey = null,
            schemaFields = emptyList(),
            selections = PayloadUtils.emptyListChecked("selections",
                seatLocationSelections),
            compiledSelections = seatLocationSelections
        ),

        CompiledField(
            name = "product",
            rawType = PdpProductSelections.productType,
            valueLookupKey = null,
            schemaFields = MiscUtils2.emptyFieldListFor(PdpProductSelections.productType, "product",
                "name",
                "type"),
            selections = PayloadUtils.emptyListChecked("selections",
                productSelections),
            compiledSelections = productSelections
        )
    )
}
