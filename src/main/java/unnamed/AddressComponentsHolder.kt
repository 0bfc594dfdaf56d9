/*
 * Declares the compiled GraphQL selection for an address as five scalar fields with no alias,
 * conditions, arguments or sub-selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object AddressComponentsHolder {
    /**
     * All five fields share this one scalar type, so changing it changes every field's type.
     */
    private val stringType: CustomScalarType = GraphQLString.type

    /**
     * Fields keep this list order. Streets is a nullable list of non-null strings, while city,
     * state, country and postalCode are nullable single strings.
     */
    val addressComponents: List<CompiledField> = listOf(
        CompiledField.Builder(
            "streets",
            stringType.notNull().list(),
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
            "city",
            stringType,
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
            "state",
            stringType,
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
            "country",
            stringType,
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
            "postalCode",
            stringType,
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
