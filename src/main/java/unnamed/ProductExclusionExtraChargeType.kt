/*
 * Describes the GraphQL object type ProductExclusionExtraCharge, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductExclusionExtraChargeType {
    val type: ObjectType = ObjectType.Builder(
        name = "ProductExclusionExtraCharge",
    ).keyFields(
        keyFields = emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
