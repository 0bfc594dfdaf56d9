package unnamed

/**
 * Holds the LocaleProvider, which the locale registry reads, and declares no other state or members.
 */
class LocaleHolder(
    val localeProvider: LocaleProvider,
)
