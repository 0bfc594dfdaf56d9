package unnamed

/** Binding 140: the repository over the redirect link handler. */
class RedirectLinkRepository(
    val handler: RedirectLinkHandler,
)
