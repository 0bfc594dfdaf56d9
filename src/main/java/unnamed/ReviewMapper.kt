package unnamed

import com.velvizo.android.reviews.domain.data.Rating
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.Reviewer

object ReviewMapper {
    /**
     * Title and body are trimmed. A null machineTranslationProvider stays null, and a name that
     * MachineTranslationProvider.valueOf rejects maps to OTHER instead of throwing.
     */
    fun toReview(review: com.velvizo.android.viatorql.dtos.shared.Review): Review =
        Review(
            id = review.id,
            title = review.title.trim(),
            text = review.body.trim(),
            rating = review.rating,
            username = review.reviewer.username,
            provider = when (review.provider) {
                    // This when has no else, so adding a Provider constant fails compilation until
                    // it is mapped here.
                    Provider.VELVIZO -> ReviewProvider.VELVIZO
                    Provider.TRIPADVISOR -> ReviewProvider.TRIPADVISOR
                },
            reviewer = ReviewerInfo(
                id = review.reviewer.id,
                type = when (review.reviewer.type) {
                    Reviewer.Type.VELVIZO -> ReviewerInfo.Type.VELVIZO
                    Reviewer.Type.TRIPADVISOR -> ReviewerInfo.Type.TRIPADVISOR
                    Reviewer.Type.UNKNOWN -> ReviewerInfo.Type.UNKNOWN
                },
                username = review.reviewer.username,
            ),
            date = review.published,
            machineTranslated = review.machineTranslated,
            machineTranslationProvider = review.machineTranslationProvider?.let { provider ->
                runCatching { MachineTranslationProvider.valueOf(provider) }.getOrElse { MachineTranslationProvider.OTHER }
            },
            originalLocale = review.originalLocale,
        )

    /**
     * A booking's own review (the ReviewAttributes fragment) with [thumbnail] as its photo. Missing
     * title or body text becomes empty and a missing machineTranslated false. Provider and reviewer
     * type are matched by their raw names; a reviewer type with no match is UNKNOWN, and a provider
     * with no match throws IllegalArgumentException.
     */
    fun map(review: ReviewAttributes, thumbnail: String?): com.velvizo.android.viatorql.dtos.shared.Review {
        val reviewer = review.reviewer.reviewerAttributes
        return com.velvizo.android.viatorql.dtos.shared.Review(
            id = review.id,
            rating = review.rating,
            body = review.reviewBody.text.orEmpty(),
            title = review.title.text.orEmpty(),
            provider = Provider.valueOf(review.provider.rawValue),
            published = review.published,
            username = review.username,
            reviewer = Reviewer(
                reviewer.userIdentifierValue,
                Reviewer.Type.entries.firstOrNull { it.name == reviewer.userIdentifierType.rawValue }
                    ?: Reviewer.Type.UNKNOWN,
                reviewer.username,
            ),
            thumbnail = thumbnail,
            machineTranslated = review.machineTranslated ?: false,
            machineTranslationProvider = review.machineTranslationProvider,
            originalLocale = review.reviewBody.originalLocale,
        )
    }
}

/**
 * A null value gives the no-argument Rating(); any non-null value, including 0, is passed through.
 */
fun toRating(value: Float?): Rating =
    if (value == null) {
        Rating()
    } else {
        Rating(value)
    }
