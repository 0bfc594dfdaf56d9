package unnamed

import com.apollographql.apollo.api.CompiledField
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
    val addressComponents: List<CompiledField> = listOf(
        CompiledField(
            "streets",
            (enclosedType = (ofType = stringType).notNull()).list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "city",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "state",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "country",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "postalCode",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
