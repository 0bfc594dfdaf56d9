/*
 * Declares the root Query object type for Apollo, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object QueryRootHolder {
  @JvmField
  public val queryType: ObjectType = ObjectType.Builder(
    "Query",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf()
  ).build(
  )
}
