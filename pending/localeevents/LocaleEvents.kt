package localeevents

import unnamed.LocaleProvider

/** The locale binding (ServiceModule id 16) that the locale package's LocaleChangedReceiver hands locale changes to. */
typealias LocaleChangeHandler = LocaleProvider

/** The locale-change receiver's injector: the application's component is one. */
typealias LocaleChangedReceiverInjector = unnamed.LocaleChangedReceiverInjector

/** The events of the locale binding's bus. */
enum class LocaleEvent {
    LOCALE_CHANGED,
}
