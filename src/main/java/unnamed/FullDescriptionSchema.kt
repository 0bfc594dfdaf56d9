/*
 * Declares the ProductFullDescription GraphQL object type for Apollo, with empty key fields,
 * interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object FullDescriptionSchema {
    public val productFullDescription: ObjectType = ObjectType.Builder(
        "ProductFullDescription",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
