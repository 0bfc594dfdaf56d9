/*
 * Declares the compiled GraphQL selection sets for a checkout session cart item as static lists of
 * Apollo CompiledSelection, built once when the object is first accessed. _addCartItemListBuilder
 * holds the item's own fields, and each object-typed field points at one of the nested lists
 * declared above it. Kotlin initializes object properties in textual order, so each nested list
 * must stay above every list that uses it. Most nested lists pair a non-null __typename with an
 * unconditional fragment that names one concrete type and reuses the field list of another
 * selections object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CartItemSelections2 {
    /**
     * The response's __typename is matched against the fragment's type condition, so
     * TourOptionSelections' fields apply only when the object is a TourOption. With an empty
     * condition list, no directive can skip the fragment.
     */
    val tourOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledFragment.Builder(
            typeCondition = "TourOption",
            possibleTypes = listOf("TourOption"),
        ).condition(
            emptyList(),
        ).selections(
            selections = TourOptionSelections.selections
        ).build(
        )
    )

    /**
     * Applied to each element of the travellers list; the fields come from
     * CheckoutSessionTravellerFragmentSelections and are matched on the CheckoutSessionTraveller
     * type.
     */
    val travellerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledFragment.Builder(
            typeCondition = "CheckoutSessionTraveller",
            possibleTypes = listOf("CheckoutSessionTraveller"),
        ).condition(
            emptyList(),
        ).selections(
            selections = CheckoutSessionTravellerFragmentSelections.selections
        ).build(
        )
    )

    /**
     * Same __typename-plus-fragment shape for each seat location, delegating to
     * CheckoutSeatLocationSelections for objects of type CheckoutSeatLocation.
     */
    val seatLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledFragment.Builder(
            typeCondition = "CheckoutSeatLocation",
            possibleTypes = listOf("CheckoutSeatLocation"),
        ).condition(
            emptyList(),
        ).selections(
            selections = CheckoutSeatLocationSelections.selections
        ).build(
        )
    )

    /**
     * Sole field of the product title object; text is declared nullable, even though the title
     * field that selects it is non-null.
     */
    val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * Selected by the product's primaryLocation field, which has no notNull, so the response may
     * carry null for it; the fields come from ProductLocationFields.
     */
    val primaryLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledFragment.Builder(
            typeCondition = "ProductLocation",
            possibleTypes = listOf("ProductLocation"),
        ).condition(
            emptyList(),
        ).selections(
            selections = ProductLocationFields.selections
        ).build(
        )
    )

    /**
     * Pricing sub-selection matched on the PricingInfo type, reusing
     * PriceSelectionSets.pricingSelections for the actual price fields.
     */
    val pricingInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledFragment.Builder(
            typeCondition = "PricingInfo",
            possibleTypes = listOf("PricingInfo"),
        ).condition(
            emptyList(),
        ).selections(
            selections = PriceSelectionSets.pricingSelections
        ).build(
        )
    )

    /**
     * Product fields listed directly rather than through a fragment. productCode and title are
     * non-null, and title nests titleSelections. primaryLocation, pricingInfo and
     * isEligibleForCart have no notNull, so each may come back null.
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "productCode",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "title",
            TextValueDefaults.textValueType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            titleSelections
        ).build(
        ),


        CompiledField.Builder(
            name = "primaryLocation",
            ProductLocationType2.TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            primaryLocationSelections
        ).build(
        ),

        CompiledField.Builder(
            name = "pricingInfo",
            PricingInfoSchema.pricingInfo,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            pricingInfoSelections
        ).build(
        ),

        CompiledField.Builder(
            name = "isEligibleForCart",
            GraphQLBoolean.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * Top-level fields of one cart item. The reference id, both timestamps and travelDate are
     * non-null, while startTime, tourOption and product may be null. travellers and seatLocations
     * are non-null lists of non-null elements, so an empty list is allowed but a null list or a
     * null entry is not.
     */
    val _addCartItemListBuilder = listOf(
        CompiledField.Builder(
            name = "checkoutSessionItemRef",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "createdAt",
            DateTimeTypes.TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "updatedAt",
            DateTimeTypes.TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "travelDate",
            DateTypes.DATE_TYPE.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "startTime",
            TimeTypes.TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),

        CompiledField.Builder(
            name = "tourOption",
            TourOptionType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tourOptionSelections
        ).build(
        ),

        CompiledField.Builder(
            name = "travellers",
            CheckoutSessionTravellerType.TYPE.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travellerSelections
        ).build(
        ),

        CompiledField.Builder(
            name = "seatLocations",
            CheckoutSeatLocations.checkoutSeatLocation.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            seatLocationSelections
        ).build(
        ),

        CompiledField.Builder(
            name = "product",
            PdpProductSelections.productType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productSelections
        ).build(
        )
    )
}
