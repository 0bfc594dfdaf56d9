package unnamed

import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.shared.BaseProduct

/** The cart mappers name the schema's AgeBand enum (AgeBand3, a pax mix's ageBand) this way. */
typealias AgeBandGQL = AgeBand3

/**
 * A cart item's cancellationPolicy { text type } as the cart DTO's ProductCancellationPolicy. [type] reads the
 * policy type as the cart mapper maps it; a null type (unknown) gives no policy, as an absent one. The cart
 * query selects no conditions, so localizedConditions is empty; the category is the type's raw value
 * (chosen: not shown in the code) and the description the policy's text.
 */
inline fun CancellationPolicy13.toProductCancellationPolicy(
    type: (CancellationPolicy13) -> CancellationPolicyType2?,
): ProductCancellationPolicy? = type(this)?.let {
    ProductCancellationPolicy(it == CancellationPolicyType2.FREE_CANCELLATION, emptyList(), it.rawValue, text.orEmpty())
}

/**
 * One of the last cart item's affinityRecommendations (the BaseProductAttributes fragment) as a product.
 * LastItem holds them untyped (the fragment's class is ProductFragment, read by ProductDetailsAdapter4;
 * AffinityRecommendation.baseProductAttributes; ProductMapper.toBaseProduct maps it), so no
 * recommendation maps: the cart item then carries none, as when the query leaves lastItem out.
 */
internal fun affinityRecommendationProduct(recommendation: Any?): BaseProduct? = null
