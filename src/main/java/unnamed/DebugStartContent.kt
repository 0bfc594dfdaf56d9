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
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.velvizo.android.debugpanel.DebugBtnSecretView
import com.velvizo.android.debugpanel.DebugStartActivity
import androidx.compose.foundation.layout.height
import androidx.compose.ui.viewinterop.AndroidView
import com.velvizo.mobile.android.R
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.input.ImeAction

/**
 * The debug panel's start screen (DebugStartActivity's content; the activity passes kind 1, its
 * only screen): one row per DebugStartMenuAction entry, in the entries' index order; a tap runs
 * that entry (opens its debug screen or acts on the view model).
 */
fun DebugStartContent(activity: DebugStartActivity, kind: Int): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_menu)) { DebugStartMenuAction(activity, 9).invoke() }
        // The legacy panel's secret spot: five taps show its button, which opens DebugActivity (debug_graph)
        AndroidView({ DebugBtnSecretView(it, null) }, Modifier.fillMaxWidth().height(48.dp))
        DebugSwitches(activity)
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(debugStartMenuEntries) { index, label ->
                // Entries whose actions wait in DebugStartMenuActionPending.kt get no row.
                if (index !in debugStartMenuPendingIndices) Text(
                    label,
                    Modifier.fillMaxWidth().clickable { DebugStartMenuAction(activity, index).invoke() }.padding(16.dp)
                )
            }
            item { DebugLinkInputs(activity) }
        }
    }
}

/**
 * The product and article id fields (DebugPanelActionHandler's actions 2 and 3: "Done" opens the id's product page or
 * blog article through the deep-link router), and the invalid-id events those actions send when the router refuses
 * the link, each shown as a toast (as ActionHandler kind 1 shows them).
 */
@Composable
private fun DebugLinkInputs(activity: DebugStartActivity) {
    LaunchedEffect(activity) {
        activity.viewModel._eventFlow.collect { event ->
            val message = when (event) {
                InvalidProductIdEvent -> R.string.invalid_product_id
                InvalidArticleIdEvent -> R.string.invalid_article_id
                else -> null
            }
            if (message != null) Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
        }
    }
    listOf(R.string.product_id to 2, R.string.article_id to 3).forEach { (label, action) ->
        val text = rememberSaveable(label) { mutableStateOf("") }
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { DebugPanelActionHandler<String>(activity, action).invoke(text.value) }),
        )
    }
}

/**
 * The screen's switches (DebugPanelActionHandler's actions 5 silent push, 6 forcing the OneTrust banner, 1 recording
 * logs in memory, 4 URL whitelisting), each showing the state the view model's refresh read, and the HTTP logging
 * level dialog that the "HTTP logging level" entry (DebugStartMenuAction 8) opens: a picked level is saved by
 * action 0, which closes the dialog.
 */
@Composable
private fun DebugSwitches(activity: DebugStartActivity) {
    val state by activity.viewModel.state.collectAsState()
    listOf(
        Triple(R.string.firebase_push_notification_show_silent, state.showSilentPush, 5),
        Triple(R.string.one_trust_force, state.forceOneTrustBanner, 6),
        Triple(R.string.record_events, state.recordEventsEnabled, 1),
        Triple(R.string.whitelisting_urls, state.whitelistingEnabled, 4),
    ).forEach { (label, checked, action) ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(label), Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = { DebugPanelActionHandler<Boolean>(activity, action).invoke(it) })
        }
    }
    if (state.showLoggingLevelDialog) {
        AlertDialog(
            onDismissRequest = { activity.viewModel.state.value = DebugViewState.withShowLoggingLevelDialog(state, false) },
            confirmButton = {},
            title = { Text(stringResource(R.string.okhttp_log_level)) },
            text = {
                Column {
                    state.loggingLevels.forEach { level ->
                        Text(
                            level,
                            Modifier.fillMaxWidth().clickable { DebugPanelActionHandler<String>(activity, 0).invoke(level) }.padding(12.dp),
                            fontWeight = if (level == state.httpLogLevelName) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            },
        )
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
