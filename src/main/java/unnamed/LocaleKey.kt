package unnamed

/** The `{ key }` language object LocaleAdapter2 reads: a Locale under "key", i.e. LocaleLanguage. */
typealias LocaleKey = LocaleLanguage
