package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ScalarType

/**
 * Object properties initialise top-down, so each child list must be declared before the parent
 * field that references it, or the parent would see null.
 */
object BookingQuerySelections {
    val nameSelections = listOf(
        CompiledField("name", SelectionTypes.notNullScalarType(FieldType.STRING, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename is selected beside the fragment so the response can be matched to the ImageSize
     * fragment.
     */
    val imageSizeSelections = listOf<CompiledSelection>(
        CompiledField("__typename", SelectionTypes.notNullScalarType(FieldType.STRING, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ImageSize", SelectionArguments.possibleTypes("ImageSize", "ImageSize", "typeCondition", "possibleTypes"), emptyList(), ImageSizeSelections.root)
    )
    /**
     * Unlike ageBandCounts, sizes is not wrapped with notNull, so the list itself may be absent.
     */
    val sizesSelections = listOf(
        CompiledField("sizes", SelectionTypes.listType(ImageSizeDefinitions.imageSizeDefinition, "sizes", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", imageSizeSelections), imageSizeSelections)
    )

    /**
     * defaultPhoto nests three levels: photo, then sizes, then the ImageSize fragment.
     */
    val defaultPhotoSelections = listOf(
        CompiledField("defaultPhoto", SelectionTypes.notNullObjectType(PhotoFieldType.TYPE, "defaultPhoto", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", sizesSelections), sizesSelections)
    )

    val idSelections = listOf(
        CompiledField("id", SelectionTypes.notNullScalarType(IdScalarType.TYPE, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    val bookingAgeBandCountSelections = listOf<CompiledSelection>(
        CompiledField("__typename", SelectionTypes.notNullScalarType(FieldType.STRING, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("BookingAgeBandCount", SelectionArguments.possibleTypes("BookingAgeBandCount", "BookingAgeBandCount", "typeCondition", "possibleTypes"), emptyList(), BookingAgeBandCountSelections.root)
    )

    /**
     * ageBandCounts uses notNullListType, so an empty list is valid but a missing one is not.
     */
    val ageBandCountsSelections = listOf(
        CompiledField("ageBandCounts", SelectionListTypes.notNullListType(BookingAgeBandCountDefinition.bookingAgeBandCount, "ageBandCounts", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", bookingAgeBandCountSelections), bookingAgeBandCountSelections)
    )

    val summarySelections = listOf(
        CompiledField("summary", SelectionTypes.notNullObjectType(BookingTravellerSummaryType.TYPE, "summary", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", ageBandCountsSelections), ageBandCountsSelections)
    )

    val zoneIdSelections = listOf(
        CompiledField("zoneId", SelectionTypes.notNullScalarType(FieldType.STRING, "zoneId", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * departureTime is the only field here built from a plain STRING with noConditions, rather
     * than being wrapped in notNull.
     */
    val departureSelections = listOf(
        CompiledField("departureDate", SelectionTypes.notNullScalarType(DateScalarType.TYPE, "departureDate", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("departureTime", ScalarType.STRING, null, ScalarSelections.noConditions(ScalarType.STRING, "departureTime", "name", "type"), emptyList(), emptyList()),
        CompiledField("productDateTime", SelectionTypes.notNullScalarType(DateTimeScalarType.TYPE, "productDateTime", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("productTimezone", SelectionTypes.notNullObjectType(TimezoneTypes.TIMEZONE, "productTimezone", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", zoneIdSelections), zoneIdSelections)
    )

    val departureDateTimeSelections = listOf(
        CompiledField("departureDateTime", SelectionTypes.notNullObjectType(DateTimeTypes.TYPE, "departureDateTime", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", departureSelections), departureSelections)
    )

    /**
     * Each nested field passes its child list twice, once through noArguments and once raw; both
     * must name the same list.
     */
    val rootSelections = listOf(
        CompiledField("id", SelectionTypes.notNullScalarType(IdScalarType.TYPE, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("bookedProduct", SelectionTypes.notNullObjectType(BookedProductSchema.SCHEMA, "bookedProduct", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", nameSelections), nameSelections),
        CompiledField("product", ProductTypes.PRODUCT, null, SelectionTypes.noConditions(ProductTypes.PRODUCT, "product", "name", "type"), SelectionArguments.noArguments("selections", defaultPhotoSelections), defaultPhotoSelections),
        CompiledField("bookingItinerary", SelectionTypes.notNullObjectType(BookingItineraryType.TYPE, "bookingItinerary", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", idSelections), idSelections),
        CompiledField("travellerInfo", SelectionTypes.notNullObjectType(BookingTravellerInfoType.BOOKING_TRAVELLER_INFO, "travellerInfo", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", summarySelections), summarySelections),
        CompiledField("travelInformation", SelectionTypes.notNullObjectType(BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type"), null, emptyList(), SelectionArguments.noArguments("selections", departureDateTimeSelections), departureDateTimeSelections)
    )

}
