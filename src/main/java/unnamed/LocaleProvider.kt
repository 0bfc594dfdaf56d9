package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * The locale the app runs in (ServiceModule's binding id 16): the process's current locale, which
 * follows the device language and the app's own language setting. Each call reads it anew, so a
 * locale change is seen at once.
 */
class LocaleProvider {
    /** IdProvider.generate (ThunkInvoker 28's landing-viewed event): a new random id for each event. */
    companion object {
        fun generate(): String = java.util.UUID.randomUUID().toString()
    }

    private fun current(): Locale = Locale.getDefault()

    /** The language code, e.g. "en". */
    fun getLocale(): String = current().language

    fun currentLanguage(): String = current().language

    fun currentLanguageCode(): String = current().language

    /** The full language tag, e.g. "en-US", as the backend takes it. */
    fun getCurrentLocale(): String = current().toLanguageTag()

    fun getNetworkLocale(): String = current().toLanguageTag()

    /** One Unit per device locale change that LocaleChangedReceiver hears (ACTION_LOCALE_CHANGED). */
    val events = MutableSharedFlow<Unit>()

    /**
     * The full language tag now, then again after each device locale change on [events] (the
     * locale registry, LoggingInitializer kind 2, collects it).
     */
    val state: Flow<String> = flow {
        emit(getCurrentLocale())
        events.collect { emit(getCurrentLocale()) }
    }
}

/** PushNotificationsRepository and ExploreDeepLinkParser name the locale binding IdProvider. */
typealias IdProvider = LocaleProvider
