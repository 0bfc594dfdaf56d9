package unnamed

/**
 * The lazy initializer of ServiceHolder kind 17 (the in-app messaging holder): gives the
 * languages the messaging deployment serves when the configuration is first built.
 */
class LanguagesLoader(val index: Int) : () -> SupportedLanguages {
    // chosen: not shown in the code (where the languages come from is not in the code; with none
    // listed the messaging configuration falls back to "en")
    override fun invoke(): SupportedLanguages = SupportedLanguages(emptyList())
}
