package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The cancellationPolicy field's schema type under the names the selection files read; all are
 * CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY (PriceQuerySelections reads it under that name).
 */
object CancellationPolicyObjectType {
    val type: ObjectType get() = CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY
    val cancellationPolicyObjectType: ObjectType get() = CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY
    val PRODUCT_CANCELLATION_POLICY: ObjectType get() = CancellationPolicyTypes.PRODUCT_CANCELLATION_POLICY
}
