/*
 * Carries the featured-reviews feed item: its review card data plus impression and explanation
 * callbacks. Equality and hashing include the two callbacks.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Review

internal class PdpFeaturedReviewsData(
    val reviewListCardData: ArrayList<Any>, val onImpression: (List<Review>) -> Unit,
    val onWhyAmISeeingTheseClick: () -> Unit,
) : CancellationPolicyItem2(FeedItemType.FEATURED_REVIEWS) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PdpFeaturedReviewsData) {
            return false
        }

        val secondParent = other as PdpFeaturedReviewsData

        if (reviewListCardData != secondParent.reviewListCardData) {
            return false
        }

        // A lambda compares equal only to the same instance, so two items built with new lambdas
        // differ even when their card data match.
        return if (onImpression != secondParent.onImpression) {
            false
        } else onWhyAmISeeingTheseClick == secondParent.onWhyAmISeeingTheseClick
    }

    override fun hashCode(): Int {
        // Combines the card data and both callbacks with the usual 31 multiplier, so equal items
        // share a hash.
        var hashCode: Int = reviewListCardData.hashCode()
        hashCode = 31 * hashCode + onImpression.hashCode()
        return hashCode * 31 + onWhyAmISeeingTheseClick.hashCode()
    }

    override fun toString(): String {
        return "PdpFeaturedReviewsData(reviewListCardData=" + reviewListCardData + ", onImpression=" + onImpression + ", onWhyAmISeeingTheseClick=" + onWhyAmISeeingTheseClick + ")"
    }
}
