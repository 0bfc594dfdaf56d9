package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.DebugStartActivity
import com.velvizo.mobile.android.R

/**
 * The debug panel's start screen (DebugStartActivity's content; the activity passes kind 1, its
 * only screen): one row per DebugStartMenuAction entry, in the entries' index order; a tap runs
 * that entry (opens its debug screen or acts on the view model).
 */
fun DebugStartContent(activity: DebugStartActivity, kind: Int): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_menu)) { DebugStartMenuAction(activity, 9).invoke() }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(debugStartMenuEntries) { index, label ->
                // Entries whose actions wait in DebugStartMenuActionPending.kt get no row.
                if (index !in debugStartMenuPendingIndices) Text(
                    label,
                    Modifier.fillMaxWidth().clickable { DebugStartMenuAction(activity, index).invoke() }.padding(16.dp)
                )
            }
        }
    }
}

/**
 * The entries' labels, at DebugStartMenuAction's indices (9 closes the panel, 28 and above open
 * the version spoof screen). chosen: not shown in the code (the labels).
 */
private val debugStartMenuEntries = listOf(
    "Showkase", "Servers", "Config", "Custom headers", "Cookies", "Tracking", "Push notifications",
    "Logging", "HTTP logging level", "Close", "Edge case products", "Features", "Whitelist",
    "Internal browser", "Accertify transactions", "Search pipeline", "Show snackbar", "Remote config values",
    "A/B testing", "Experiments", "Feature flags", "Storage", "Spoof device ID", "Clear Realm database",
    "Clear product cache", "Clear offline state", "Seed anti-scraping", "OneTrust location",
    "Spoof version number",
)

/** DebugStartMenuAction's indices whose actions are in DebugStartMenuActionPending.kt. */
private val debugStartMenuPendingIndices = setOf(13, 16, 23, 24, 25, 26)
