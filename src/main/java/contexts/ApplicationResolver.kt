package contexts

import dagger.hilt.android.internal.Contexts

/** Hilt's Contexts (getApplication), under the name the locale package's LocaleChangedReceiver reads it by. */
typealias ApplicationResolver = Contexts
