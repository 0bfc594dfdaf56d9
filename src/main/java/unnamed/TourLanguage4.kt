/*
 * Pairs a Locale with a TourLanguageOptionDto option type, compared by value.
 */
package unnamed

import java.util.Locale

data class TourLanguage4(
    val language: Locale,
    val optionType: TourLanguageOptionDto,
)
