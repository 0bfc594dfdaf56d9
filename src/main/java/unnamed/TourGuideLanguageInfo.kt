/*
 * Pairs an optional description with an optional list of nullable language strings.
 */
package unnamed

data class TourGuideLanguageInfo(val description: String?, val languages: List<String?>?)
