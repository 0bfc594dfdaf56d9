/*
 * Declares the Apollo ObjectType for Reviewer, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ReviewerSchema {
  public val reviewerType: ObjectType = ObjectType.Builder(
      "Reviewer",
  ).keyFields(
      emptyList(),
  ).interfaces(
      emptyList(),
  ).embeddedFields(
      emptyList()
  ).build(
  )
}
