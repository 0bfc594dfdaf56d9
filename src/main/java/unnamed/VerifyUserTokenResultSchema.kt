/*
 * Declares the Apollo object type VerifyUserTokenResult with no key fields, interfaces or embedded
 * fields, built once as a static field.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class VerifyUserTokenResultSchema {
  companion object {
    @JvmField
    val SCHEMA: ObjectType = ObjectType.Builder(
      name = "VerifyUserTokenResult",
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
