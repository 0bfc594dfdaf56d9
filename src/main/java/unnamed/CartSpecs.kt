/*
 * Apollo ObjectType for the type Cart, with empty key fields, interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CartSpecs {
  val cartSpec: ObjectType

  init {
    cartSpec = ObjectType.Builder(
      "Cart",
    ).keyFields(
      emptyList(),
    ).interfaces(
      emptyList(),
    ).embeddedFields(
      emptyList()
    ).build(
    )
  }
}
