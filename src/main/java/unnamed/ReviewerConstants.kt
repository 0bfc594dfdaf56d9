/*
 * Declares the Apollo object type "Reviewer" with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ReviewerConstants {
    public val reviewerFilter: ObjectType = ObjectType.Builder(
        "Reviewer",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
