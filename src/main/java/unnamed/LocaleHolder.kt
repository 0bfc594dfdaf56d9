package unnamed

/**
 * Holds the LocaleProvider privately and declares no other state or members.
 */
class LocaleHolder(
    private val localeProvider: LocaleProvider,
)
