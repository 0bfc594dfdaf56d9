/*
 * Groups content cards with products and the card-max feature, passed together as one value.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.BaseProduct as ProductCard
import unnamed.ContentCard as BrazeCard

data class ContentCardData(
    val contentCards: List<BrazeCard>,
    val products: List<ProductCard>,
    val brazeCardMax: BrazeCardMaxFeature
)
