package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import androidx.compose.ui.graphics.layer.OutlineUtils

/**
 * Each list below is built from lists declared above it. Object properties initialise top to
 * bottom, so a list that refers to one declared later would see null.
 */
object BookingQueryFields2 {
    public val bookingItinerarySelections: List<CompiledField> = listOf(
        CompiledField("id", MiscUtils2.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    public val bookedProductSelections: List<CompiledField> = listOf(
        CompiledField("name", MiscUtils2.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename is selected next to the inline fragment so the response names its concrete type;
     * the fragment's fields apply only when that type is Photo.
     */
    public val defaultPhotoSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Photo", PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(), MediaFieldSelections.mediaSourceSelections)
    )

    public val imageSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("DestinationImage", PayloadUtils.singletonListOf("DestinationImage", "DestinationImage", "typeCondition", "possibleTypes"), emptyList(), DestinationImageSelectionsHolder.selections)
    )

    /**
     * image is the only field in these lists that carries an argument, and imageSelections is
     * passed both with that argument and as the field's own selections.
     */
    public val primaryDestinationSelections: List<CompiledField> = listOf(
        CompiledField("id", MiscUtils2.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "image",
            DestinationImageType.type,
            null,
            FieldListUtils.checkedEmptyList(DestinationImageType.type, "image", "name", "type"),
            PayloadUtils.createSingleItemList(
                DestinationObjectType.imageInputArgument,
                ArgumentValue2(MiscUtils2.argumentOf(DestinationObjectType.imageInputArgument, "definition", "destinationImageInput")),
                "arguments",
                imageSelections,
                "selections"
            ),
            imageSelections
        )
    )

    /**
     * Fields without a notNull wrapper (primaryDestination here, and image above) may come back
     * null.
     */
    public val productSelections: List<CompiledField> = listOf(
        CompiledField("productCode", MiscUtils2.notNullScalar(IdType.type, "productCode", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("defaultPhoto", MiscUtils2.notNullObject(PhotoFieldType.type, "defaultPhoto", "name", "type"), null, emptyList(), PayloadUtils.emptyArguments("selections", defaultPhotoSelections), defaultPhotoSelections),
        CompiledField("primaryDestination", DestinationObjectType.type, null, MiscUtils2.checkedEmptyList(DestinationObjectType.type, "primaryDestination", "name", "type"), PayloadUtils.emptyArguments("selections", primaryDestinationSelections), primaryDestinationSelections),
        CompiledField("isNonRefundable", MiscUtils2.notNullScalar(BooleanType.type, "isNonRefundable", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    public val productTimezoneSelections: List<CompiledField> = listOf(
        CompiledField("zoneId", MiscUtils2.notNullScalar(StringType.type, "zoneId", "name", "type"), null, emptyList(), emptyList(), emptyList())
    )

    public val departureDateTimeSelections: List<CompiledField> = listOf(
        CompiledField("departureTime", TimeTypes.type, null, OutlineUtils.checkedEmptyList(TimeTypes.type, "departureTime", "name", "type"), emptyList(), emptyList()),
        CompiledField("productDateTime", MiscUtils2.notNullScalar(ProductDateTimeType.type, "productDateTime", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("productTimezone", MiscUtils2.notNullObject(TimezoneTypes.type, "productTimezone", "name", "type"), null, emptyList(), PayloadUtils.emptyArguments("selections", productTimezoneSelections), productTimezoneSelections)
    )

    public val travelInformationSelections: List<CompiledField> = listOf(
        CompiledField("departureDateTime", MiscUtils2.notNullObject(DateTimeTypes.type, "departureDateTime", "name", "type"), null, emptyList(), PayloadUtils.emptyArguments("selections", departureDateTimeSelections), departureDateTimeSelections)
    )

    /**
     * The third SelectionField argument renames the field in the response: id arrives as
     * bookingReference and bookingItinerary as confirmationId. product and refundStatus have no
     * notNull wrapper, so they may be null.
     */
    public val bookingSelections: List<CompiledField> = listOf(
        CompiledField("id", MiscUtils2.notNullScalar(IdType.type, "id", "name", "type"), "bookingReference", emptyList(), emptyList(), emptyList()),
        CompiledField("bookingItinerary", MiscUtils2.notNullObject(BookingItineraryType.type, "bookingItinerary", "name", "type"), "confirmationId", emptyList(), PayloadUtils.emptyArguments("selections", bookingItinerarySelections), bookingItinerarySelections),
        CompiledField("bookedProduct", MiscUtils2.notNullObject(BookedProductType.type, "bookedProduct", "name", "type"), null, emptyList(), PayloadUtils.emptyArguments("selections", bookedProductSelections), bookedProductSelections),
        CompiledField("product", PdpProductSelections.productType, null, MiscUtils2.checkedEmptyList(PdpProductSelections.productType, "product", "name", "type"), PayloadUtils.emptyArguments("selections", productSelections), productSelections),
        CompiledField("travelInformation", MiscUtils2.notNullObject(BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type"), null, emptyList(), PayloadUtils.emptyArguments("selections", travelInformationSelections), travelInformationSelections),
        CompiledField("status", BookingStatus2.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("refundStatus", RefundStatusType.type, null, emptyList(), emptyList(), emptyList())
    )
}
