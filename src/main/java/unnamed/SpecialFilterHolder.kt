/*
 * Holds the Apollo ObjectType for the GraphQL type SpecialFilter, built with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SpecialFilterHolder {
    val specialFilter = ObjectType.Builder(
        "SpecialFilter",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
