package unnamed

/** The stream tracker's action that sends the user's info (vi_user_info) on the current screen. */
internal data class SetUserAction(
    val user: User2,
) : AnalyticsProcessorAction
