/*
 * Declares the CmsAuthor GraphQL object type, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public val CmsAuthorSchema: ObjectType = ObjectType.Builder(
  name = "CmsAuthor",
).keyFields(
  listOf(),
).interfaces(
  listOf(),
).embeddedFields(
  listOf()
).build(
)
