/*
 * Defines the Apollo GraphQL object type PasswordResetRequestResult, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

val passwordResetRequestResult: ObjectType =
  ObjectType.Builder("PasswordResetRequestResult").build()
