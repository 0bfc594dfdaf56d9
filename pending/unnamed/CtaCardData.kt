package unnamed

import kotlinx.serialization.Serializable

/**
 * Every instance carries the same fixed key, "see_all_activities", whatever its text.
 */
@Serializable(with = CtaCardDataSerializer::class)
data class CtaCardData(
    val text: String,
    val ctaAction: () -> Unit,
) : BaseCardData("see_all_activities")
