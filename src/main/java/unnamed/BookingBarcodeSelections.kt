/*
 * Describes, as Apollo compiled selections, which fields a GraphQL selection set requests: root
 * asks for ticketCode, barcode, travellerAgeBands and two wallet pass URLs. The two object-valued
 * fields carry nested lists that request __typename and spread a named fragment whose own
 * selections live in another object. No field here has an alias, a condition or arguments.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize from top to bottom, so barcode and travellerAgeBands must stay above root;
 * if they were moved below it, root would capture them before they are set.
 */
object BookingBarcodeSelections {
    /**
     * __typename is requested as non-null so that the fragment, whose possible-types list holds
     * only BookingBarcode, can be matched against the returned type.
     */
    val barcode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingBarcode",
            listOf("BookingBarcode"),
        ).condition(
            emptyList(),
        ).selections(
            BookingBarcodeFragmentSelections.root
        ).build(
        )
    )

    /**
     * Has the same shape as barcode but applies to each element of travellerAgeBands, using the
     * BookingAgeBandCount fragment.
     */
    val travellerAgeBands: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "BookingAgeBandCount",
            listOf("BookingAgeBandCount"),
        ).condition(
            emptyList(),
        ).selections(
            BookingAgeBandCountFragmentSelections.root
        ).build(
        )
    )

    /**
     * ticketCode, barcode and both URLs are nullable, while travellerAgeBands is typed as a
     * non-null list of non-null BookingAgeBandCount items.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ticketCode",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "barcode",
            BookingBarcodeType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            barcode
        ).build(
        ),
        CompiledField.Builder(
            "travellerAgeBands",
            (BookingAgeBandCountType.type.notNull().list()).notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            travellerAgeBands
        ).build(
        ),
        CompiledField.Builder(
            "appleWalletPassUrl",
            UrlScalarType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "googleWalletPassUrl",
            UrlScalarType.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )
}
