package unnamed

/**
 * An entry kept while analytics cannot be sent yet, with the user that was current when it came.
 */
sealed interface BackloggedAnalytics {
    val user: User2?
}
