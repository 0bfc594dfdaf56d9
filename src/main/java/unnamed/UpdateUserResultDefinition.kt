/*
 * Apollo's type entry for the GraphQL object UpdateUserResult, with empty key field, interface and
 * embedded field lists.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object UpdateUserResultDefinition {
  val updateUserResult: ObjectType = ObjectType.Builder(
      name = "UpdateUserResult",
      ).keyFields(
      listOf(
      ),
      ).interfaces(
    listOf(
      ),
      ).embeddedFields(
    listOf(
      )
      ).build(
      )
}
