package unnamed

/**
 * Groups the four account screen callbacks so they travel as one value.
 */
data class AccountInfoActions(
    val onResume: AccountAction,
    val onBackPress: AccountAction,
    val onClickDeactivateAccount: AccountAction,
    val onClickDeleteAccount: AccountAction,
)
