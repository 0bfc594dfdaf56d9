/*
 * Holds a special offer's end-date text and an optional disclaimer.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class PdpSpecialOfferExpirationData(
    val endDateText: UiText.StringResource,
    val endDateDisclaimer: UiText.DynamicString?,
)
