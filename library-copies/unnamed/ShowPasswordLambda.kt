// Library copy of the InMobile device-security SDK's device-info collector for the show_password setting (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
