/*
 * Builds, on first access of the object, the compiled Apollo selection tree for a product query.
 * Leaf lists for pricing, photo, text, location, policy and itinerary are assigned first, and
 * productFields, the eight top-level fields, nests them. Object fields carry their child list
 * through selections. Each __typename field plus fragment pair lets the response be matched to a
 * fragment by type name. Inside init, each val must be assigned before a later builder reads it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductQuerySelections3 {

    /**
     * These vals have no initializers. Each is assigned exactly once in init, and Kotlin rejects
     * any read of one there before its assignment.
     */
    val pricingInfoSelections: List<CompiledSelection>
    val photoSelections: List<CompiledSelection>
    val textSelections: List<CompiledField>
    val productLocationSelections: List<CompiledSelection>
    val policySelections: List<CompiledField>
    val itinerarySelections: List<CompiledSelection>
    val productFields: List<CompiledField>

    init {
        // A nullable ID type. Only productCode uses it, wrapped in notNull.
        val idType = GraphQLID.type

        // Pricing info selections
        val piTypename = GraphQLString.type.notNull()
        // __typename is required and is selected next to the fragment, so the response names the
        // concrete type.
        val piTypenameField = CompiledField.Builder("__typename", piTypename).build()
        // This fragment applies only when the object's type is PricingInfo. The empty condition
        // list means no include or skip directive gates it.
        val priceInfoFragment = CompiledFragment.Builder(
            "PricingInfo",
            listOf("PricingInfo"),
        ).condition(
            emptyList(),
        ).selections(
            PriceSelectionSets.pricingSelections
        ).build(
        )
        pricingInfoSelections = listOf(piTypenameField, priceInfoFragment)

        // Photo selections
        val photoTypename = GraphQLString.type.notNull()
        val photoTypenameField = CompiledField.Builder("__typename", photoTypename).build()
        // The Photo fragment reuses the media source selections instead of listing photo fields
        // here.
        val mediaPhotoFragment = CompiledFragment.Builder(
            "Photo",
            listOf("Photo"),
        ).condition(
            emptyList(),
        ).selections(
            MediaFieldSelections.mediaSourceSelections
        ).build(
        )
        photoSelections = listOf(photoTypenameField, mediaPhotoFragment)

        // Text selections
        val textField = CompiledField.Builder(
            "text", GraphQLString.type,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        textSelections = listOf(textField)

        // Product location selections
        val plTypename = GraphQLString.type.notNull()
        val plTypenameField = CompiledField.Builder("__typename", plTypename).build()
        // The ProductLocation fragment takes its fields from LocationSelections.
        val locationFragment = CompiledFragment.Builder(
            "ProductLocation",
            listOf("ProductLocation"),
        ).condition(
            emptyList(),
        ).selections(
            LocationSelections.locationSelections
        ).build(
        )
        productLocationSelections = listOf(plTypenameField, locationFragment)

        // Policy selections
        val cancelType = GraphQLBoolean.type.notNull()
        val cancelField = CompiledField.Builder("freeCancellation", cancelType).build()
        val localizedType = GraphQLString.type.notNull().list()
        val localizedField = CompiledField.Builder("localizedConditions", localizedType).build()
        val policyCat = GraphQLString.type.notNull()
        val policyCatField = CompiledField.Builder("policyCategory", policyCat).build()
        policySelections = listOf(cancelField, localizedField, policyCatField)

        // Itinerary selections
        val itTypename = GraphQLString.type.notNull()
        val itTypenameField = CompiledField.Builder("__typename", itTypename).build()
        // The fragment matches any of these three type names, so one selection set serves every
        // listed itinerary variant.
        val itineraryTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        // The itinerary fragment's fields come from the duration selections.
        val itineraryFragment = CompiledFragment.Builder(
            "ProductItinerary",
            itineraryTypes,
        ).condition(
            emptyList(),
        ).selections(
            DurationSelections2.durationFieldSelections
        ).build(
        )
        itinerarySelections = listOf(itTypenameField, itineraryFragment)

        // Main product fields
        val productCode = idType.notNull()
        val productCodeField = CompiledField.Builder("productCode", productCode).build()

        // The pricingInfo type is used as given, with no notNull added here. Its children are the
        // pricing __typename and fragment pair.
        val pricingInfoField = CompiledField.Builder(
            "pricingInfo", PricingInfoSchema.pricingInfo,
        ).alias( null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            pricingInfoSelections
        ).build(
        )

        // defaultPhoto is required and selects the photo pair built above.
        val defaultPhotoField = CompiledField.Builder(
            "defaultPhoto",
            PhotoFieldType.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            photoSelections
        ).build(
        )

        val titleField = CompiledField.Builder(
            "title",
            TextValueDefaults.textValueType.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            textSelections
        ).build(
        )

        // The primaryLocation type is used as given, with no notNull added here.
        val primaryLocField = CompiledField.Builder(
            "primaryLocation",
            ProductLocationType2.TYPE,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productLocationSelections
        ).build(
        )

        val likelyToSellOut = GraphQLBoolean.type.notNull()
        val likelyToSellOutField = CompiledField.Builder("likelyToSellOut", likelyToSellOut).build()

        // cancellationPolicy is required, and its three leaves come from policySelections.
        val cancelPolicyField = CompiledField.Builder(
            "cancellationPolicy",
            CancellationPolicyFieldType.type.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            policySelections
        ).build(
        )

        val itineraryField = CompiledField.Builder(
            "itinerary",
            ProductItinerarySchema.productItinerary.notNull(),
        ).alias(
            null,
        ).condition( emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            itinerarySelections
        ).build(
        )

        // The order of this list is the order in which the top-level fields appear in the compiled
        // selection.
        productFields = listOf(
            productCodeField,
            pricingInfoField,
            defaultPhotoField,
            titleField,
            primaryLocField,
            likelyToSellOutField,
            cancelPolicyField,
            itineraryField
        )
    }
}
