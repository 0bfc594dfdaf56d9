package di

import unnamed.AppComponentImpl

/** The application's component, under the name the locale package's LocaleChangedReceiver reads it by. */
typealias ApplicationComponent = AppComponentImpl
