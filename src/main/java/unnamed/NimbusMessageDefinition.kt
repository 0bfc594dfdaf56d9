/*
 * Defines an Apollo ObjectType named NimbusMessage with empty key fields, interfaces and embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object NimbusMessageDefinition {
  public val type: ObjectType = ObjectType.Builder(
    "NimbusMessage",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList(),
  ).build(
  )
}
