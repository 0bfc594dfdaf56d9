package components

import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application that holds the app's component, under the name the locale package's
 * LocaleChangedReceiver gives it: VelvizoApplication, a GeneratedComponentManager.
 */
typealias ComponentHolder = GeneratedComponentManager<*>
