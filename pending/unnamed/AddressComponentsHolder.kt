package unnamed

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object AddressComponentsHolder {
    /**
     * One scalar string type is shared by every field below.
     */
    private val stringType: ScalarType = CoreTypes.string

    /**
     * The order here is the field order. Only "streets" is a list, of non-null strings; the other
     * four have the same shape and differ only by name.
     */
    val addressComponents: List<SelectionField> = listOf(
        SelectionField(
            "streets",
            (enclosedType = (ofType = stringType).notNull()).list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "city",
            stringType,
            null,
            StaticHelpers.listOf(stringType, "city", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "state",
            stringType,
            null,
            StaticHelpers.listOf(stringType, "state", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "country",
            stringType,
            null,
            StaticHelpers.listOf(stringType, "country", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "postalCode",
            stringType,
            null,
            StaticHelpers.listOf(stringType, "postalCode", "name", "type"),
            emptyList(),
            emptyList()
        )
    )
}
