package unnamed

import kotlinx.coroutines.flow.first

// The start-up steps that AppInitializer.init runs, each in its own IO coroutine, on the objects the
// application hands it (the visitor step is TaggedHolder6.onAppStart, the session tracking step
// TrackingEventMapper.beginSessionTracking). What these four steps do is not shown in the code:
// each does the start-up work of the object it is called on, off the main thread, so that the
// first screen finds it done (chosen: not shown in the code).

/**
 * The local storage's start: the keystore key that encrypts the stored magic-link email is made
 * now if it is missing, not on the first encryption. A failure is logged, as saveMagicLinkEmail
 * logs a failed encryption, and the key is then made on first use.
 */
fun StorageFacade.register() {
    runCatching { cipher.getOrCreateSecretKey() }.exceptionOrNull()?.let { logThrowableError("LocalStorageFacade", it) }
}

/**
 * The currency use case's start (role 16): loads the user's currency store, the picked currency else the
 * point-of-sale one, once the app config is loaded (the config refresh, a foreground initializer too, runs beside
 * this step; before it the point-of-sale code is empty on a first start).
 */
suspend fun DelegatingHelper.onAppStart() {
    (delegate as CurrencyProviderHolder).configRepository.configState.first { it != null }
    getCurrency()
}

/** The locale repository's start: reads the language tag the app runs in, as the backend takes it. */
fun LocaleHolder.onAppStart() {
    localeProvider.getCurrentLocale()
}

/** The login use case's start: loads the signed-in state (the stored user id and the auth provider's user). */
fun LoginUseCase.onAppStart() {
    isLoggedIn()
}
