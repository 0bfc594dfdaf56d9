/*
 * Builds a nested tree of compiled GraphQL selections for a booking query, from the leaves up.
 * Each list holds the sub-selections of one field, and rootSelections joins them under the
 * top-level booking fields. Object properties initialize in the order they are written. Each list
 * must therefore be declared before any list that refers to it, or that reference would read a
 * null while the object initializes.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BookingQuerySelections {
    val nameSelections = listOf(
        CompiledField.Builder("name", FieldType.STRING.notNull()).build()
    )

    /**
     * Reads __typename alongside an ImageSize fragment. The fragment's fields come from
     * ImageSizeSelections.root, and its only possible type is ImageSize.
     */
    val imageSizeSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", FieldType.STRING.notNull()).build(),
        CompiledFragment.Builder("ImageSize", listOf("ImageSize")).selections(ImageSizeSelections.root).build()
    )
    /**
     * sizes is a non-null list of non-null ImageSize items, and each item is read with
     * imageSizeSelections.
     */
    val sizesSelections = listOf(
        CompiledField.Builder("sizes", ImageSizeTypes.IMAGE_SIZE.notNull().list().notNull()).selections(imageSizeSelections).build()
    )

    val defaultPhotoSelections = listOf(
        CompiledField.Builder("defaultPhoto", PhotoFieldType.type.notNull()).selections(sizesSelections).build()
    )

    val idSelections = listOf(
        CompiledField.Builder("id", IdScalarType.TYPE.notNull()).build()
    )

    /**
     * Same shape as imageSizeSelections: __typename plus a fragment whose fields come from
     * BookingAgeBandCountSelections.root.
     */
    val bookingAgeBandCountSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", FieldType.STRING.notNull()).build(),
        CompiledFragment.Builder("BookingAgeBandCount", listOf("BookingAgeBandCount")).selections(BookingAgeBandCountSelections.root).build()
    )

    val ageBandCountsSelections = listOf(
        CompiledField.Builder("ageBandCounts", BookingAgeBandCountDefinition.bookingAgeBandCount.notNull().list().notNull()).selections(bookingAgeBandCountSelections).build()
    )

    val summarySelections = listOf(
        CompiledField.Builder("summary", BookingTravellerSummaryType.TYPE.notNull()).selections(ageBandCountsSelections).build()
    )

    val zoneIdSelections = listOf(
        CompiledField.Builder("zoneId", FieldType.STRING.notNull()).build()
    )

    /**
     * departureTime is the only nullable field in this list, and productTimezone only selects
     * zoneId.
     */
    val departureSelections = listOf(
        CompiledField.Builder("departureDate", DateScalarType.TYPE.notNull()).build(),
        CompiledField.Builder("departureTime", ScalarType.STRING).build(),
        CompiledField.Builder("productDateTime", DateTimeScalarType.TYPE.notNull()).build(),
        CompiledField.Builder("productTimezone", TimezoneTypes.TIMEZONE.notNull()).selections(zoneIdSelections).build()
    )

    val departureDateTimeSelections = listOf(
        CompiledField.Builder("departureDateTime", DateTimeTypes.TYPE.notNull()).selections(departureSelections).build()
    )

    /**
     * product is the only nullable field at the root, so a booking without a product still parses.
     * bookingItinerary only selects its id.
     */
    val rootSelections = listOf(
        CompiledField.Builder("id", IdScalarType.TYPE.notNull()).build(),
        CompiledField.Builder("bookedProduct", BookedProductSchema.SCHEMA.notNull()).selections(nameSelections).build(),
        CompiledField.Builder("product", ProductTypes.PRODUCT).selections(defaultPhotoSelections).build(),
        CompiledField.Builder("bookingItinerary", BookingItineraryType.TYPE.notNull()).selections(idSelections).build(),
        CompiledField.Builder("travellerInfo", BookingTravellerInfoType.BOOKING_TRAVELLER_INFO.notNull()).selections(summarySelections).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull()).selections(departureDateTimeSelections).build()
    )

}
