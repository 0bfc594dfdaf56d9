package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BookingSelections7 {
    /**
     * Each selection list is built before the lists that embed it, because object properties
     * initialise in declaration order and a forward reference would still be null.
     */
    val nameFields: List<CompiledSelection> = listOf(CompiledField("name",
    MiscUtils2.createNotNullType(StringType.stringType, "name", "name", "type"),
        null, emptyList(), emptyList(), emptyList()))
    /**
     * Selects __typename so the response can be matched to the Photo fragment, which then adds the
     * media source fields.
     */
    val photoSelections: List<CompiledSelection> =
        listOf(CompiledField("__typename",
    MiscUtils2.createNotNullType(StringType.stringType,
        "__typename", "name", "type"),
        null, emptyList(), emptyList(), emptyList()), CompiledFragment("Photo",
        PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition",
            "possibleTypes"),
            emptyList(), MediaFieldSelections.mediaSourceSelections))
    /**
     * Must stay below photoSelections, which defaultPhoto passes as its sub-selection.
     */
    val productSelections: List<CompiledSelection> = listOf(
    CompiledField("productCode",
    MiscUtils2.createNotNullType(IdSchemaTypes.idType,
        "productCode", "name", "type"),
        null, emptyList(), emptyList(), emptyList()),
    CompiledField("defaultPhoto",
    MiscUtils2.createNotNullObjectType(PhotoFieldType.photo,
        "defaultPhoto", "name", "type"),
        null, emptyList(),
        PayloadUtils.emptyListChecked("selections", photoSelections),
        photoSelections
    ))
    /**
     * The inline fragment applies the shared booking fields only when __typename is
     * BookingTravelInformation.
     */
    val travelInformationSelections: List<CompiledSelection> = listOf(
    CompiledField("__typename",
    MiscUtils2.createNotNullType(StringType.stringType, "__typename", "name", "type"),
        null, emptyList(), emptyList(), emptyList()),
    CompiledFragment("BookingTravelInformation",
    PayloadUtils.singletonListOf("BookingTravelInformation", "BookingTravelInformation", "typeCondition", "possibleTypes"),
        emptyList(), ItineraryFieldsSchema.bookingFields)
    )
    /**
     * Unlike the other fields, product's type is not passed through a not-null wrapper.
     */
    val bookingFields: List<CompiledSelection> = listOf(CompiledField("id",
    MiscUtils2.createNotNullType(IdSchemaTypes.idType, "id", "name", "type"),
        null, emptyList(), emptyList(), emptyList()),
    CompiledField("status", BookingStatus2.statusType.notNull(),
        null, emptyList(), emptyList(), emptyList()),
    CompiledField("bookedProduct",
    MiscUtils2.createNotNullObjectType(BookedProductSchema.SCHEMA,
        "bookedProduct", "name", "type"),
        null, emptyList(),
        PayloadUtils.emptyListChecked("selections", nameFields),
        nameFields
    ), CompiledField("product",
    PdpProductSelections.productType,
        null,
        MiscUtils2.emptyFieldList(PdpProductSelections.productType,
            "product", "name", "type"),
        PayloadUtils.emptyListChecked("selections",
            productSelections),
        productSelections
    ), CompiledField("travelInformation",
    MiscUtils2.createNotNullObjectType(BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type"),
        null, emptyList(),
        PayloadUtils.emptyListChecked("selections", travelInformationSelections),
        travelInformationSelections))
}
