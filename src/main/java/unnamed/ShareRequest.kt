package unnamed

/**
 * Holds an email and a link as non-null strings, with no checks applied.
 * (The shrinker's shared base ShelfComposables, which holds only its companion's composables, is not its supertype:
 * the email-link sign-in reads email and link alone.)
 */
class ShareRequest(
    val email: String,
    val link: String,
)
