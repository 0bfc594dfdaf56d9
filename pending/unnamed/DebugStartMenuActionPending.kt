package unnamed

// DebugStartMenuAction's entries that run on members of another version of the debug view model
// (emitSnackbarMessage, clearRealmDatabase, clearProductCache, clearOfflineState, seedAntiScraping), which
// DebugSettingsViewModel does not hold and no file writes: moved unchanged so that the menu and its
// screens can come in. Move an entry back into invoke() (and DebugStartContent's list) when its member exists.
internal object DebugStartMenuActionPending {
    fun DebugStartMenuAction.invokePending() {
        when (menuActionIndex) {
            16 -> activity.viewModel.emitSnackbarMessage()
            // Entries 23 to 26 run on the view model and open no other screen.
            23 -> activity.viewModel.clearRealmDatabase()
            24 -> activity.viewModel.clearProductCache()
            25 -> activity.viewModel.clearOfflineState()
            26 -> activity.viewModel.seedAntiScraping()
        }
    }
}
