/*
 * Holds the GraphQL schema type ProductFaq, declared with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class ProductFaqType {
  public companion object {
    @JvmField
    public val SCHEMA: ObjectType = ObjectType.Builder(
      name = "ProductFaq",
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
