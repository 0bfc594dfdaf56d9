/*
 * Bundles the four account-info callbacks so they pass as one value.
 */
package unnamed

data class AccountInfoActions(
    val onResume: () -> Unit,
    val onBackPress: () -> Unit,
    val onClickDeactivateAccount: () -> Unit,
    val onClickDeleteAccount: () -> Unit,
)
