package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Selection set for a ticket. Scalar fields take no sub-selections. The object fields barcode,
 * traveller and travellerAgeBands each select __typename plus one inline fragment, whose fields
 * come from the matching field-spec object.
 */
object TicketDetailsSelections {

    // ════════════════════════════════════════════════════════════════════════
    // __typename plus one inline fragment per nested type
    // ════════════════════════════════════════════════════════════════════════

    private val bookingBarcodeFragments = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.createNotNullType(
                StringType.instance,
                "__typename", "name", "type",
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "BookingBarcode",
            PayloadUtils.possibleTypeList("BookingBarcode", "BookingBarcode", "typeCondition", "possibleTypes"),
            emptyList(),
            UploadFieldSpecs.getFields(),
        ),
    )

    /**
     * __typename is selected as a non-null string so the response can be matched to the
     * BookingAgeBandCount fragment. These fragment lists must stay declared above ticketFields,
     * which reads them while the object initializes.
     */
    private val bookingAgeBandCountFragments = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.createNotNullType(
                StringType.instance,
                "__typename", "name", "type",
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "BookingAgeBandCount",
            PayloadUtils.possibleTypeList("BookingAgeBandCount", "BookingAgeBandCount", "typeCondition", "possibleTypes"),
            emptyList(),
            TravellerFields.fields,
        ),
    )

    /**
     * Each list is passed twice to its field: once through emptyListChecked as the checked
     * selections, and once as-is.
     */
    private val bookingTravellerFragments = listOf(
        CompiledField(
            "__typename",
            MiscUtils2.createNotNullType(
                StringType.instance,
                "__typename", "name", "type",
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "BookingTraveller",
            PayloadUtils.possibleTypeList("BookingTraveller", "BookingTraveller", "typeCondition", "possibleTypes"),
            emptyList(),
            TravellerFieldSpecs2.getTravellerFields(),
        ),
    )

    // ════════════════════════════════════════════════════════════════════════
    // Root ticket selections
    // ════════════════════════════════════════════════════════════════════════

    val ticketFields = listOf(
        CompiledField(
            "ticketCode", StringType.instance,
            null,
            FieldListUtils.emptyFieldList(
                StringType.instance,
                "ticketCode", "name", "type",
            ),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "barcode", BookingBarcodeType.getInstance(),
            null,
            MiscUtils2.emptyFieldList(
                BookingBarcodeType.getInstance(),
                "barcode", "name", "type",
            ),
            PayloadUtils.emptyListChecked("selections", bookingBarcodeFragments),
            bookingBarcodeFragments,
        ),
        CompiledField(
            "traveller", TravellerObjectType.getInstance(),
            null,
            MiscUtils2.emptyFieldList(
                TravellerObjectType.getInstance(),
                "traveller", "name", "type",
            ),
            PayloadUtils.emptyListChecked("selections", bookingTravellerFragments),
            bookingTravellerFragments,
        ),
        CompiledField(
            "travellerAgeBands",
            MiscUtils5.convertAndCheck(
                BookingAgeBandCountDefinition.getBookingAgeBandCount(),
                "travellerAgeBands",
                "name", "type",
            ),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", bookingAgeBandCountFragments),
            bookingAgeBandCountFragments,
        ),
        CompiledField(
            "appleWalletPassUrl", UrlScalar.getInstance(),
            null,
            FieldListUtils.emptyFieldList(
                UrlScalar.getInstance(),
                "appleWalletPassUrl", "name", "type",
            ),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "googleWalletPassUrl", UrlScalar.getInstance(),
            null,
            FieldListUtils.emptyFieldList(
                UrlScalar.getInstance(),
                "googleWalletPassUrl", "name", "type",
            ),
            emptyList(),
            emptyList(),
        ),
    )
}
