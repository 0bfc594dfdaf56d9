/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type UserCreditRevocation.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object UserCreditRevocationHolder {
  val type: ObjectType = ObjectType.Builder(
    name = "UserCreditRevocation"
  ).build()
}
