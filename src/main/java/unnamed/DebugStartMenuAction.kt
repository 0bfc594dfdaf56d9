/*
 * One menu entry's action on the debug start screen. invoke maps the index the entry was built
 * with to an action. Most indices open a debug screen through
 * DebugStartNavigation.startActivityOf, with the activity as context. Others open the component
 * browser, raise the logging level dialog through the view model state, or close the screen.
 */
package unnamed

import android.content.Intent

import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.velvizo.android.debugpanel.DebugStartActivity
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.debugpanel.abtesting.AbTestingActivity
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import com.velvizo.android.debugpanel.experiments.ExperimentsActivity
import com.velvizo.android.debugpanel.featureflags.FeatureFlagsActivity
import com.velvizo.android.debugpanel.features.FeatureTogglesActivity
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity
import com.velvizo.android.debugpanel.remoteconfig.RemoteJsonValuesListActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.debugpanel.tracking.TrackingActivity
import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity

/**
 * Implementing a function type lets an instance be passed wherever a no-argument Unit callback is
 * expected, such as a click handler.
 */
class DebugStartMenuAction(
    internal val activity: DebugStartActivity,
    internal val menuActionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Only the index selects the action, so it must match the numbering used where these
        // actions are created for the menu.
        when (menuActionIndex) {
            0 -> {
                // The browser reads this extra as the fully qualified name of the root module
                // whose components it lists.
                val intent = Intent(activity, ShowkaseBrowserActivity::class.java)
                intent.putExtra("SHOWKASE_ROOT_MODULE", "com.velvizo.android.app.VtrRootModule")
                activity.startActivity(intent)
            }
            // From here on, each screen entry passes the activity twice, once on each side of the
            // "context" label. Only the target screen class changes between entries.
            1 -> DebugStartNavigation.startActivityOf(activity, "context", activity, ServersActivity::class.java)
            2 -> DebugStartNavigation.startActivityOf(activity, "context", activity, ConfigActivity::class.java)
            3 -> DebugStartNavigation.startActivityOf(activity, "context", activity, CustomHeaderActivity::class.java)
            4 -> DebugStartNavigation.startActivityOf(activity, "context", activity, CookiesActivity::class.java)
            5 -> DebugStartNavigation.startActivityOf(activity, "context", activity, TrackingActivity::class.java)
            6 -> DebugStartNavigation.startActivityOf(activity, "context", activity, PushNotificationsLogsActivity::class.java)
            7 -> DebugStartNavigation.startActivityOf(activity, "context", activity, LoggingActivity::class.java)
            8 -> {
                // The cast fails softly. If the current state is not a DebugViewState, nothing
                // changes and no dialog appears.
                val state = activity.viewModel.state
                val viewState = state.value as? DebugViewState
                if (viewState != null) {
                    // copy keeps every other field of the state and only sets the dialog flag.
                    // Writing the new value back to the state is what shows the dialog.
                    state.value = viewState.copy(showLoggingLevelDialog = true)
                }
            }
            // Finishing the activity closes the debug start screen itself rather than opening
            // another.
            9 -> activity.finish()
            10 -> DebugStartNavigation.startActivityOf(activity, "context", activity, EdgeCaseProductsActivity::class.java)
            11 -> DebugStartNavigation.startActivityOf(activity, "context", activity, FeatureTogglesActivity::class.java)
            12 -> DebugStartNavigation.startActivityOf(activity, "context", activity, WhitelistActivity::class.java)
            14 -> DebugStartNavigation.startActivityOf(activity, "context", activity, AccertifyTransactionHistoryActivity::class.java)
            15 -> DebugStartNavigation.startActivityOf(activity, "context", activity, SearchPipelineActivity::class.java)
            17 -> DebugStartNavigation.startActivityOf(activity, "context", activity, RemoteJsonValuesListActivity::class.java)
            18 -> DebugStartNavigation.startActivityOf(activity, "context", activity, AbTestingActivity::class.java)
            19 -> DebugStartNavigation.startActivityOf(activity, "context", activity, ExperimentsActivity::class.java)
            20 -> DebugStartNavigation.startActivityOf(activity, "context", activity, FeatureFlagsActivity::class.java)
            21 -> DebugStartNavigation.startActivityOf(activity, "context", activity, StorageActivity::class.java)
            22 -> DebugStartNavigation.startActivityOf(activity, "context", activity, SpoofDeviceIdActivity::class.java)
            // Entries 16 and 23 to 26 are in DebugStartMenuActionPending.kt (invokePending): the view model members
            // they call (a snackbar message, the Realm database, the product cache, the offline state, anti-scraping
            // seeding) are in no file yet. Until they come in, the menu offers none of them and these indices fail.
            // Entry 13 (the internal browser) waits there too: its screen does not compile yet.
            13, 16, 23, 24, 25, 26 -> throw NoWhenBranchMatchedException()
            // After 27, the else branch catches every index not listed, such as -1 or 28, and
            // opens the version number spoofing screen.
            27 -> DebugStartNavigation.startActivityOf(activity, "context", activity, OneTrustLocationActivity::class.java)
            else -> DebugStartNavigation.startActivityOf(activity, "context", activity, SpoofVersionNumberActivity::class.java)
        }
    }
}
