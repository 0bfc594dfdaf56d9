/*
 * Holds the Apollo ObjectType for the GraphQL type "Address", with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AddressDescriptors {
    val addressSchema = ObjectType.Builder(
        "Address",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
