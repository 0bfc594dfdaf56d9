package unnamed

import java.util.Locale

/** The device's language (PrePromptPushNotificationsLambda shows the English-only part of the pre-prompt for "en"). */
object LocaleUtils {
    /** The ISO 639 code of the default locale's language, such as "en"; empty when it has none. */
    @JvmStatic
    fun getLanguageCode(): String = Locale.getDefault().language
}
