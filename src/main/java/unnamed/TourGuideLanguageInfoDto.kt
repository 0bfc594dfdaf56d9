/*
 * Carries an optional description and an untyped list of guide languages.
 */
package unnamed

data class TourGuideLanguageInfoDto(
    val description: String?,
    val languages: List<Any>
)
