/*
 * Groups a language list with the action behind the see-all-languages CTA.
 */
package unnamed

data class PdpTourGuideLanguageData(val languages: List<*>, val onSeeAllLanguagesCtaClick: SeeAllLanguagesAction)
