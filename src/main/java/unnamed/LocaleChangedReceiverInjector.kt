package unnamed

/** The locale-change receiver's injector: the application's component is one. */
interface LocaleChangedReceiverInjector

/** LocaleChangedReceiver names the application's component so. */
typealias SingletonComponentImpl = AppComponentImpl
