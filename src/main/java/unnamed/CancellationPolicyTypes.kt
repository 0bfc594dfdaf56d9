/*
 * Holds the Apollo ObjectType descriptor for ProductCancellationPolicy, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CancellationPolicyTypes {
    val PRODUCT_CANCELLATION_POLICY: ObjectType = ObjectType.Builder(
        "ProductCancellationPolicy",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
