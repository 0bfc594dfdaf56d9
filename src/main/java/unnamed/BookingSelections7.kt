/*
 * Declares Apollo compiled selection sets for a booking query. They are built from the leaves
 * upward: name, the photo fragment, product, the travel-information fragment, and then the booking
 * itself. Each list is used by a later one. Object properties initialize from top to bottom, so
 * moving one below its user would make the user read null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BookingSelections7 {
    val nameFields: List<CompiledSelection> = listOf(CompiledField.Builder("name",
    GraphQLString.type.notNull(),
    ).alias(
        null,
    ).build(
    ))
    /**
     * __typename is requested together with the Photo fragment, so its media fields apply only
     * when the returned type is Photo.
     */
    val photoSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder("__typename",
    GraphQLString.type.notNull(),
        ).alias(
        null,
        ).build(
        ), CompiledFragment.Builder("Photo",
        listOf("Photo"),
        ).selections( MediaFieldSelections.mediaSourceSelections
        ).build(
        ))
    /**
     * Both fields are non-null; defaultPhoto is read through photoSelections.
     */
    val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("productCode",
    GraphQLID.type.notNull(),
    ).alias(
        null,
    ).build(
    ),
    CompiledField.Builder("defaultPhoto",
    PhotoFieldType.type.notNull(),
    ).alias(
        null,
    ).selections(
        photoSelections
    ).build(
    ))
    /**
     * The fragment's fields come from ItineraryFieldsSchema.bookingFields, which is a different
     * list from this object's bookingFields.
     */
    val travelInformationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
    GraphQLString.type.notNull(),
    ).alias(
        null,
    ).build(
    ),
    CompiledFragment.Builder("BookingTravelInformation",
    listOf("BookingTravelInformation"),
    ).selections( ItineraryFieldsSchema.bookingFields
    ).build(
    )
    )
    /**
     * product is the only field here without notNull, so a booking may arrive without a product
     * while the other four are required.
     */
    val bookingFields: List<CompiledSelection> = listOf(CompiledField.Builder("id",
    GraphQLID.type.notNull(),
    ).alias(
        null,
    ).build(
    ),
    CompiledField.Builder("status", BookingStatus2.type.notNull(),
    ).alias(
        null,
    ).build(
    ),
    CompiledField.Builder("bookedProduct",
    BookedProductSchema.SCHEMA.notNull(),
    ).alias(
        null,
    ).selections(
        nameFields
    ).build(
    ), CompiledField.Builder("product",
    PdpProductSelections.productType,
    ).alias(
        null,
    ).selections(
        productSelections
    ).build(
    ), CompiledField.Builder("travelInformation",
    BookingTravelInformationType.bookingTravelInformationType.notNull(),
    ).alias(
        null,
    ).selections(
        travelInformationSelections
    ).build(
    ))
}
