package unnamed

/** A visitor change the app reports to the tracking backend: currency, language, or an app start. */
sealed class ChangeEvent
