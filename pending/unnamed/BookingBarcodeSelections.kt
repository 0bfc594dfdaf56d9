package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object BookingBarcodeSelections {
    /**
     * Always requests __typename so the BookingBarcode fragment is applied only when the returned
     * object has that type.
     */
    val barcode: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            CompiledNotNullType(GraphQLString.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingBarcode",
            listOf("BookingBarcode"),
            emptyList(),
            BookingBarcodeFragmentSelections.root
        )
    )

    /**
     * Same pattern as barcode, applied to each element of the age-band list.
     */
    val travellerAgeBands: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            CompiledNotNullType(GraphQLString.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
            emptyList(),
            BookingAgeBandCountFragmentSelections.root
        )
    )

    /**
     * Only travellerAgeBands is non-null, as a non-null list of non-null items. ticketCode,
     * barcode and both wallet URLs may come back null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField(
            "ticketCode",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "barcode",
            BookingBarcodeType.type,
            null,
            emptyList(),
            emptyList(),
            barcode
        ),
        CompiledField(
            "travellerAgeBands",
            CompiledNotNullType(CompiledListType(CompiledNotNullType(BookingAgeBandCountType.type))),
            null,
            emptyList(),
            emptyList(),
            travellerAgeBands
        ),
        CompiledField(
            "appleWalletPassUrl",
            UrlScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "googleWalletPassUrl",
            UrlScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
