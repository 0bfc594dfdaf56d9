package unnamed

/** The what's-new use case (shouldShowWhatsNew) is TaggedHolder6 in its what's-new role. */
typealias WhatsNewUseCase = TaggedHolder6
