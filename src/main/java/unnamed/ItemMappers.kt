/*
 * Maps FeatureType to ProductFeatureType one case at a time. Each constant maps to the constant of
 * the same name, except UNKNOWN__, which maps to UNKNOWN. The when has no else branch, so it is
 * exhaustive. Adding a FeatureType constant stops compilation until a matching branch is added
 * here.
 */
package unnamed

import com.velvizo.android.common.Money

/**
 * Every branch returns directly from the function, so the outer return of the when expression is
 * never what supplies the value.
 */
fun FeatureType.toFeatureType(): ProductFeatureType {
    return when (this) {
        FeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER -> {
            return ProductFeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER
        }
        FeatureType.DURATION -> {
            return ProductFeatureType.DURATION
        }
        FeatureType.AVAILABILITY -> {
            return ProductFeatureType.AVAILABILITY
        }
        FeatureType.CHECKING_AVAILABILITY -> {
            return ProductFeatureType.CHECKING_AVAILABILITY
        }
        FeatureType.INSTANT_CONFIRMATION -> {
            return ProductFeatureType.INSTANT_CONFIRMATION
        }
        FeatureType.MOBILE_TICKET -> {
            return ProductFeatureType.MOBILE_TICKET
        }
        FeatureType.FREE_CANCELLATION -> {
            return ProductFeatureType.FREE_CANCELLATION
        }
        FeatureType.RESERVE_NOW_AND_PAY_LATER -> {
            return ProductFeatureType.RESERVE_NOW_AND_PAY_LATER
        }
        FeatureType.GROUP_SIZE -> {
            return ProductFeatureType.GROUP_SIZE
        }
        FeatureType.LANGUAGE_AVAILABLE -> {
            return ProductFeatureType.LANGUAGE_AVAILABLE
        }
        FeatureType.TOUR_LANGUAGES -> {
            return ProductFeatureType.TOUR_LANGUAGES
        }
        FeatureType.PICKUP_OFFERED -> {
            return ProductFeatureType.PICKUP_OFFERED
        }
        FeatureType.RECOMMENDATION_LABEL -> {
            return ProductFeatureType.RECOMMENDATION_LABEL
        }
        // This is the one pair whose names differ: the trailing underscores are dropped on the
        // product side.
        FeatureType.UNKNOWN__ -> {
            return ProductFeatureType.UNKNOWN
        }
    }
}
