package unnamed

/**
 * The state cannot change in place; copy() yields a new state with one field changed.
 */
data class EmailNotificationsViewState(
    val isMarketingEmailSubscribed: Boolean,
    val displayDialog: Boolean,
    val screenState: EmailNotificationsScreenState
)

/** What the email notifications screen shows: the loading state, the preference, or the error. */
enum class EmailNotificationsScreenState {
    ZERO_STATE_LOADING,
    CONTENT,
    ERROR,
}
