/*
 * Declares the GraphQL object type UserCreditAward using the builder's defaults.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class UserCreditAwardType {
  companion object {
    @JvmField
    val TYPE = ObjectType.Builder("UserCreditAward").build()
  }
}
