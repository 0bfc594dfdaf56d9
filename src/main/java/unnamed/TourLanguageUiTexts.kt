/*
 * Turns a tour language into display text. Written, audio and guide offerings each use their own
 * string resource, with the language's display name as the format argument. An unknown offering
 * shows the bare display name.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.mobile.android.R

object TourLanguageUiTexts {

    /** Returns the [UiText] describing how this tour language is offered. */
    @JvmStatic
    fun TourLanguage.toUiText(): UiText {
        // The when covers the enum with no else branch, so any new option must be added here
        // before the code compiles.
        return when (languageOption) {
            TourLanguageOption.WRITTEN -> {
                UiText.StringResource(R.string.orion_booking_language_services_service_written, language.displayLanguage)
            }
            TourLanguageOption.AUDIO -> {
                UiText.StringResource(R.string.orion_booking_language_services_service_audio, language.displayLanguage)
            }
            TourLanguageOption.GUIDE -> {
                UiText.StringResource(R.string.orion_booking_language_services_service_guide, language.displayLanguage)
            }
            // A DynamicString wraps no template, so a language displayed as French shows just
            // French.
            TourLanguageOption.UNKNOWN -> {
                UiText.DynamicString(language.displayLanguage)
            }
        }
    }
}
