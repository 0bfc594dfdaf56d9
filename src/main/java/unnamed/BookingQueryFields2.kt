/*
 * Apollo compiled selection sets describing the shape of a booking query response. Each list gives
 * the fields requested on one object, and a parent nests a child through selections(), so
 * bookingSelections is the root that reaches all the others. Kotlin initializes object properties
 * top to bottom, so each child list must be declared before any parent that uses it; moving a
 * parent above its child would hand a null list to selections() at init.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BookingQueryFields2 {
    public val bookingItinerarySelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    public val bookedProductSelections: List<CompiledField> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * The Photo fragment's fields, taken from the shared media source selections, apply only when
     * the returned __typename is Photo.
     */
    public val defaultPhotoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Photo", listOf("Photo")).selections(MediaFieldSelections.mediaSourceSelections).build()
    )

    public val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("DestinationImage", listOf("DestinationImage")).selections(DestinationImageSelections.selections).build()
    )

    /**
     * The image field takes an argument bound to the query variable destinationImageInput, so
     * running the query needs that variable supplied; its own selections are the DestinationImage
     * fragment above.
     */
    public val primaryDestinationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            "image",
            DestinationImageType.destinationImage,
        ).alias(
            null,
        ).arguments(
            listOf(CompiledArgument.Builder(DestinationObjectType.ROUTE_FIELDS).value(CompiledVariable("destinationImageInput")).build()),
        ).selections(
            imageSelections
        ).build(
        )
    )

    /**
     * primaryDestination has no notNull, so a product may come back without one, while
     * productCode, defaultPhoto and isNonRefundable are required.
     */
    public val productSelections: List<CompiledField> = listOf(
        CompiledField.Builder("productCode", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("defaultPhoto", PhotoFieldType.type.notNull()).selections(defaultPhotoSelections).build(),
        CompiledField.Builder("primaryDestination", DestinationObjectType.type).selections(primaryDestinationSelections).build(),
        CompiledField.Builder("isNonRefundable", GraphQLBoolean.type.notNull()).build()
    )

    public val productTimezoneSelections: List<CompiledField> = listOf(
        CompiledField.Builder("zoneId", GraphQLString.type.notNull()).build()
    )

    /**
     * departureTime is nullable here, whereas productDateTime and the nested timezone zoneId must
     * be present.
     */
    public val departureDateTimeSelections: List<CompiledField> = listOf(
        CompiledField.Builder("departureTime", TimeTypes.type).build(),
        CompiledField.Builder("productDateTime", ProductDateTimeType.type.notNull()).build(),
        CompiledField.Builder("productTimezone", TimezoneTypes.TIMEZONE.notNull()).selections(productTimezoneSelections).build()
    )

    public val travelInformationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("departureDateTime", DateTimeTypes.type.notNull()).selections(departureDateTimeSelections).build()
    )

    /**
     * id is returned under the key bookingReference and bookingItinerary under confirmationId, so
     * response parsing must look up the aliases, not the schema names. product and refundStatus
     * are the only nullable entries in this list.
     */
    public val bookingSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).alias("bookingReference").build(),
        CompiledField.Builder("bookingItinerary", BookingItineraryType.type.notNull()).alias("confirmationId").selections(bookingItinerarySelections).build(),
        CompiledField.Builder("bookedProduct", BookedProductTypes.bookedProductType().notNull()).selections(bookedProductSelections).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(productSelections).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull()).selections(travelInformationSelections).build(),
        CompiledField.Builder("status", BookingStatus2.type.notNull()).build(),
        CompiledField.Builder("refundStatus", RefundStatusType.refundStatusType).build()
    )
}
