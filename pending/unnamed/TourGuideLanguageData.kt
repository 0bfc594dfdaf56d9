package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable model; entries in languages may be null, so readers must handle them.
 */
@Serializable(with = TourGuideLanguageDataSerializer::class)
data class TourGuideLanguageData(
    val description: String,
    val languages: List<String?>
)
