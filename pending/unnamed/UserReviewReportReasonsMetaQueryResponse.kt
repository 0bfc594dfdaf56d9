package unnamed

import kotlinx.serialization.Serializable

/**
 * reasons has no default value, so decoding fails when the key is missing.
 */
@Serializable(with = UserReviewReportReasonsResponseSerializer::class)
data class UserReviewReportReasonsMetaQueryResponse(
    val reasons: List<UserReviewReportReason>
)
