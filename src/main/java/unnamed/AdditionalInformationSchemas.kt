/*
 * Apollo ObjectType for AdditionalInformationItem, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AdditionalInformationSchemas {

    @JvmField
    val additionalInformationItem = ObjectType.Builder(
        "AdditionalInformationItem",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
