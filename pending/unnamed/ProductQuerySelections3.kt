package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection trees for a product query, built once when the object is first used. Later lists embed
 * earlier ones, so these blocks must stay in this order.
 */
object ProductQuerySelections3 {

    val pricingInfoSelections: List<CompiledSelection>
    val photoSelections: List<CompiledSelection>
    val textSelections: List<CompiledField>
    val productLocationSelections: List<CompiledSelection>
    val policySelections: List<CompiledField>
    val itinerarySelections: List<CompiledSelection>
    val productFields: List<CompiledField>

    init {
        val idType = IdSchemaTypes.type

        // Pricing info selections
        val piTypename = MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type")
        // Each inline fragment comes after a __typename field, because the response adapters read
        // __typename first and then rewind for the fragment.
        val piTypenameField = CompiledField("__typename", piTypename, null, emptyList(), emptyList(), emptyList())
        val priceInfoFragment = CompiledFragment(
            "PricingInfo",
            PayloadUtils.singletonListOf("PricingInfo", "PricingInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PriceSelectionSets.pricingSelections
        )
        pricingInfoSelections = listOf(piTypenameField, priceInfoFragment)

        // Photo selections
        val photoTypename = MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type")
        val photoTypenameField = CompiledField("__typename", photoTypename, null, emptyList(), emptyList(), emptyList())
        val mediaPhotoFragment = CompiledFragment(
            "Photo",
            PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"),
            emptyList(),
            MediaFieldSelections.mediaSourceSelections
        )
        photoSelections = listOf(photoTypenameField, mediaPhotoFragment)

        // Text selections
        val textField = CompiledField(
            "text", StringType.type, null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        textSelections = listOf(textField)

        // Product location selections
        val plTypename = MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type")
        val plTypenameField = CompiledField("__typename", plTypename, null, emptyList(), emptyList(), emptyList())
        val locationFragment = CompiledFragment(
            "ProductLocation",
            PayloadUtils.singletonListOf("ProductLocation", "ProductLocation", "typeCondition", "possibleTypes"),
            emptyList(),
            LocationSelections.locationSelections
        )
        productLocationSelections = listOf(plTypenameField, locationFragment)

        // Policy selections
        val cancelType = MiscUtils2.notNullScalar(BooleanColumnType.type, "freeCancellation", "name", "type")
        val cancelField = CompiledField("freeCancellation", cancelType, null, emptyList(), emptyList(), emptyList())
        // A nullable list whose entries are non-null: the list may be absent, but none of its
        // strings may be null.
        val localizedType = StringType.type.notNull().list()
        val localizedField = CompiledField("localizedConditions", localizedType, null, emptyList(), emptyList(), emptyList())
        val policyCat = MiscUtils2.notNullScalar(StringType.type, "policyCategory", "name", "type")
        val policyCatField = CompiledField("policyCategory", policyCat, null, emptyList(), emptyList(), emptyList())
        policySelections = listOf(cancelField, localizedField, policyCatField)

        // Itinerary selections
        val itTypename = MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type")
        val itTypenameField = CompiledField("__typename", itTypename, null, emptyList(), emptyList(), emptyList())
        // The ProductItinerary fragment covers any of these three concrete types. The same list is
        // passed as possible types and to the checked helper.
        val itineraryTypes = listOf("Itinerary", "ProductMultiDayTourItinerary", "ProductSingleDayTourItinerary")
        val itineraryFragment = CompiledFragment(
            "ProductItinerary",
            itineraryTypes,
            MiscUtils.emptyListChecked("ProductItinerary", "typeCondition", "possibleTypes", itineraryTypes),
            DurationSelections2.durationFieldSelections
        )
        itinerarySelections = listOf(itTypenameField, itineraryFragment)

        // Main product fields
        val productCode = MiscUtils2.notNullScalar(idType, "productCode", "name", "type")
        val productCodeField = CompiledField("productCode", productCode, null, emptyList(), emptyList(), emptyList())

        // This field reads pricingInfoSelections. The compiler rejects this read if it is moved
        // above the block that assigns it.
        val pricingInfoField = CompiledField(
            "pricingInfo", PricingInfoSchema.pricingInfo, null,
            MiscUtils2.emptyFieldList(PricingInfoSchema.pricingInfo, "pricingInfo", "name", "type"),
            PayloadUtils.emptyListChecked("selections", pricingInfoSelections),
            pricingInfoSelections
        )

        val defaultPhotoField = CompiledField(
            "defaultPhoto",
            MiscUtils2.notNullObject(PhotoFieldType.type, "defaultPhoto", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", photoSelections),
            photoSelections
        )

        val titleField = CompiledField(
            "title",
            MiscUtils2.notNullObject(TextValueDefaults.textValueType, "title", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", textSelections),
            textSelections
        )

        val primaryLocField = CompiledField(
            "primaryLocation",
            ProductLocationType2.TYPE,
            null,
            MiscUtils2.emptyFieldList(ProductLocationType2.TYPE, "primaryLocation", "name", "type"),
            PayloadUtils.emptyListChecked("selections", productLocationSelections),
            productLocationSelections
        )

        val likelyToSellOut = MiscUtils2.notNullScalar(BooleanColumnType.type, "likelyToSellOut", "name", "type")
        val likelyToSellOutField = CompiledField("likelyToSellOut", likelyToSellOut, null, emptyList(), emptyList(), emptyList())

        val cancelPolicyField = CompiledField(
            "cancellationPolicy",
            MiscUtils2.notNullObject(CancellationPolicyFieldType.type, "cancellationPolicy", "name", "type"),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", policySelections),
            policySelections
        )

        // Unlike primaryLocation, the itinerary schema type is wrapped non-null here.
        val itineraryField = CompiledField(
            "itinerary",
            ProductItinerarySchema.productItinerary.notNull(),
            null, emptyList(),
            PayloadUtils.emptyListChecked("selections", itinerarySelections),
            itinerarySelections
        )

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
