/*
 * Describes the GraphQL ProductFeature object type for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ProductFeatureConstants {
    public val PRODUCT_FEATURE: ObjectType = ObjectType.Builder(
        name = "ProductFeature",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
