/*
 * Declares the ConversationsResponse GraphQL object type, with empty key-field, interface and
 * embedded-field lists.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public val ConversationsResponseSchema: ObjectType = ObjectType.Builder(
  name = "ConversationsResponse",
).keyFields(
  listOf(),
).interfaces(
  listOf(),
).embeddedFields(
  listOf()
).build(
)
