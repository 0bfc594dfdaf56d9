package unnamed

import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.debugpanel.browser.InternalBrowserActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity

// DebugStartMenuAction's entries that run on members of another version of the debug view model
// (emitSnackbarMessage, clearRealmDatabase, clearProductCache, clearOfflineState, seedAntiScraping), which
// DebugSettingsViewModel does not hold and no file writes: moved unchanged so that the menu and its
// screens can come in. Move an entry back into invoke() (and DebugStartContent's list) when its member exists.
// Entries 13 to 15 open the internal browser, Accertify history and search pipeline screens, which wait on composables
// no file holds; through DebugStartActivity, which ActivityInjector names, the whole start waited on them.
// Entries 14 and 15 are back in DebugStartMenuAction (their screens compile now).
internal object DebugStartMenuActionPending {
    fun DebugStartMenuAction.invokePending() {
        when (menuActionIndex) {
            13 -> DebugStartNavigation.startActivityOf(activity, "context", activity, InternalBrowserActivity::class.java)
            16 -> activity.viewModel.emitSnackbarMessage()
            // Entries 23 to 26 run on the view model and open no other screen.
            23 -> activity.viewModel.clearRealmDatabase()
            24 -> activity.viewModel.clearProductCache()
            25 -> activity.viewModel.clearOfflineState()
            26 -> activity.viewModel.seedAntiScraping()
        }
    }
}
