/*
 * Builds an Apollo ObjectType named ThingsToDoResult with empty key fields, interfaces and
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public val emptyResult = ObjectType.Builder(
    "ThingsToDoResult",
).keyFields(
    listOf(),
).interfaces(
    listOf(),
).embeddedFields(
    listOf()
).build(
)
