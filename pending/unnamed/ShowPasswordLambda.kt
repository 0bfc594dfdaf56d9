package unnamed

/**
 * Each call looks up the show_password setting afresh on viewModel.
 */
internal fun showPasswordLambda(
    viewModel: SettingsSyncAction
): suspend () -> Any? = {
    // The lambda never suspends, so its start result is always Unit
    SettingLookups.lookup(Unit, viewModel, "show_password")
}
