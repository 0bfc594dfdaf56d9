package unnamed

/**
 * Holds an email and a link as non-null strings, with no checks applied.
 */
class ShareRequest(
    val email: String,
    val link: String,
) : ShelfComposables()
