/*
 * Builds the Apollo ObjectType for the GraphQL type DeepLink once, with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object DeepLinkDefinitions {

    val deepLinkDefinition = ObjectType.Builder(
        "DeepLink",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
