/*
 * Declares the ProductDescription object type for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductDescriptionType {

    @JvmField
    val PRODUCT_DESCRIPTION_TYPE = ObjectType.Builder(
        "ProductDescription",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )

}
