/*
 * Declares the ProductDescription GraphQL object type for Apollo as a shared companion constant,
 * with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class ProductDescriptionType2 {

  public companion object {
    public val PRODUCT_DESCRIPTION_TYPE: ObjectType = ObjectType.Builder(
      name = "ProductDescription",
    ).keyFields(
      emptyList(),
    ).interfaces(
      emptyList(),
    ).embeddedFields(
      emptyList(),
    ).build(
    )
  }
}
