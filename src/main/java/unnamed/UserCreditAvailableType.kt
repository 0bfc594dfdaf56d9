/*
 * Declares the Apollo object type UserCreditAvailable with empty key field, interface and embedded
 * field lists, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class UserCreditAvailableType {
  companion object {
    val userCreditAvailable: ObjectType = ObjectType.Builder(
        "UserCreditAvailable",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
  }
}
