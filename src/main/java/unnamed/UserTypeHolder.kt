/*
 * Holds one ObjectType named User, built with empty key-field, interface and embedded-field lists.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object UserTypeHolder {

  public val userType: ObjectType = ObjectType.Builder(
    name = "User",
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
