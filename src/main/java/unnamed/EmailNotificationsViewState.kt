package unnamed

/**
 * The state cannot change in place; copy() yields a new state with one field changed.
 */
data class EmailNotificationsViewState(
    val isMarketingEmailSubscribed: Boolean,
    val displayDialog: Boolean,
    val screenState: ScreenState
)
