/*
 * Pairs a Locale with its tour language option type.
 */
package unnamed

import java.util.Locale

public data class TourLanguage3(
    public val language: Locale,
    public val optionType: TourLanguageOptionDto
)
