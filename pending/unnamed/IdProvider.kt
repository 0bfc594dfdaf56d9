package unnamed

import java.util.Locale

/** The app's current locale, which the app's language setting makes the default one. */
class IdProvider {
    fun getLocale(): Locale = Locale.getDefault()
}
