/*
 * Declares the Apollo ObjectType for the GraphQL type AdditionalInformation, with empty key
 * fields, interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AdditionalInformationType {

    val additionalInformation: ObjectType =
        ObjectType.Builder(
            name = "AdditionalInformation",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
