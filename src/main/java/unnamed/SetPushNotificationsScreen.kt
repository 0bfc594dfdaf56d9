/*
 * Draws the push notification settings screen and carries out its view model's one-shot events.
 * ActionsScreen renders the held category flags as switches and forwards every tap, with the
 * tapped category's type, to the actions object without changing anything itself; the view model
 * answers through state or events. SelectableButton collects those events, shows the unsubscribe
 * confirmation and the error dialog from its own state, and passes the user's choice back through
 * callbacks. The ALL switch is not held state: it is read from the system's notification setting
 * and read again after each resume.
 */
package unnamed

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

// The push notification settings screen of SetPushNotificationsFragment: its list of switches
// (ActionsScreen) and the handler of its view model's events (SelectableButton), written from what
// the fragment passes them.

/**
 * The settings screen: a bar with the title and a back button, one switch a category, and the
 * switch that stands for the system's notification setting (ALL). Tells [actions] when the screen
 * is created and each time it is resumed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionsScreen(state: SetPushNotificationsState, actions: SetPushNotificationsActions, modifier: Modifier) {
    // The context is needed to ask NotificationManagerCompat whether the app may post
    // notifications.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Counts the resumes, so the system's setting is read again after a return from its screen.
    var resumes by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so onCreate runs once when the screen enters composition, not on each
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) { actions.onCreate() }
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed before a new
    // one is added, so no resume is counted twice.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A lifecycle that is already resumed replays ON_RESUME to a newly added observer,
                // so the first composition counts one resume and calls onResume too; each later
                // return counts again, e.g. 1 to 2 after coming back from the system settings.
                resumes++
                actions.onResume()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Read again only when resumes changes, not on every recomposition, so a change made in the
    // system settings shows after the next resume.
    val systemNotificationsOn = remember(resumes) { NotificationManagerCompat.from(context).areNotificationsEnabled() }

    Column(modifier) {
        TopAppBar(
            title = { Text(stringResource(R.string.velvizo_manage_push_notifications_screen_navigation_tittle)) },
            navigationIcon = {
                IconButton(onClick = { actions.onBackPress() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
        // The bar sits above the list while loading; the switches stay shown and clickable
        // meanwhile.
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Only the settings scroll; the top bar stays fixed above them.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.velvizo_manage_push_notifications_screen_header))
            // Each row pairs a state flag with a type whose name can differ: activity goes with
            // TOURS and location with NEARBY.
            SubscriptionRow(R.string.velvizo_manage_push_notifications_booking_updates, R.string.velvizo_manage_push_notifications_booking_updates_description, state.booking) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.BOOKING)
            }
            SubscriptionRow(R.string.velvizo_manage_push_notifications_tour_updates, R.string.velvizo_manage_push_notifications_tour_updates_description, state.activity) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.TOURS)
            }
            SubscriptionRow(R.string.velvizo_manage_push_notifications_reviews, R.string.velvizo_manage_push_notifications_reviews_description, state.reviews) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.REVIEWS)
            }
            SubscriptionRow(R.string.velvizo_manage_push_notifications_nearby_activities, R.string.velvizo_manage_push_notifications_nearby_activities_description, state.location) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.NEARBY)
            }
            SubscriptionRow(R.string.velvizo_manage_push_notifications_promotions, R.string.velvizo_manage_push_notifications_promotions_description, state.promotions) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.PROMOTIONS)
            }
            SubscriptionRow(R.string.velvizo_manage_push_notifications_inspiration, R.string.velvizo_manage_push_notifications_inspiration_description, state.inspiration) {
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.INSPIRATION)
            }
            // "Turn off all notifications" is on while the system's notifications for the app are off.
            SubscriptionRow(R.string.velvizo_manage_push_notifications_turn_off_all_notifications, null, !systemNotificationsOn) {
                // ALL goes through the same click handler as the categories; what happens next is
                // for the view model to decide.
                actions.onNotificationsSwitchClick(NotificationSubscriptionType.ALL)
            }
        }
    }
}

/** One category: its name, its description when it has one, and its switch; a tap goes to [onClick]. */
@Composable
private fun SubscriptionRow(title: Int, description: Int?, checked: Boolean, onClick: () -> Unit) {
    // The text column takes weight 1f, so it fills the width left over and the switch keeps its
    // place at the row's end.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(title))
            // Only the ALL row passes no description, so it shows its title alone.
            if (description != null) Text(stringResource(description))
        }
        // The switch shows the held setting; the view model decides what a tap changes.
        Switch(checked = checked, onCheckedChange = { onClick() })
    }
}

/**
 * Carries out the view model's [events]: closes the screen through [navController], asks to confirm
 * turning a category off ([onTurnOff] or [onLeaveOn] with its type), opens the system's notification
 * settings for ALL, and shows a failure with a retry ([onRetry]). [onResume] is the screen's resume
 * handler that the fragment hands on too; the settings are loaded again through the screen's own
 * resume, so nothing here calls it.
 */
@Composable
fun SelectableButton(
    navController: NavController,
    events: Flow<SetPushNotificationsEvent>,
    onTurnOff: (NotificationSubscriptionType) -> Unit,
    onLeaveOn: (NotificationSubscriptionType) -> Unit,
    onRetry: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onResume: () -> Unit,
) {
    val context = LocalContext.current
    // Parcelable, so an open confirmation survives recreation.
    var dialog by rememberSaveable { mutableStateOf(ShowConfirmUnsubscribeDialogState()) }
    var failed by remember { mutableStateOf(false) }
    // Keyed on events, so a new Flow instance restarts collection, and collection stops when this
    // composable leaves composition.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                SetPushNotificationsEvent.NavigateBack -> navController.navigateUp()
                is SetPushNotificationsEvent.ConfirmUnsubscribe -> dialog = ShowConfirmUnsubscribeDialogState(true, event.type)
                // RefreshSettings starts the activity of IntentFactory.notificationSettingsIntent;
                // coming back resumes the screen, which ActionsScreen counts to reread the ALL
                // switch.
                SetPushNotificationsEvent.RefreshSettings -> try {
                    context.startActivity(IntentFactory.notificationSettingsIntent(context))
                } catch (e: ActivityNotFoundException) {
                    // When no activity handles that intent, the app's settings screen is opened
                    // instead; other exceptions are not caught here.
                    context.openAppSettings()
                }
                is SetPushNotificationsEvent.ShowError -> failed = true
                is SetPushNotificationsEvent.LoadedSuccessfully -> Unit
            }
        }
    }
    // The dialog stays open across recompositions until one of its three exits resets the state to
    // its default.
    if (dialog.show) {
        // Read once here, so each callback below gets the type the dialog was opened for.
        val type = dialog.type
        // Tapping outside or pressing back counts as leaving the category on: it calls onLeaveOn
        // just as the dismiss button does. Each exit resets the state before its callback, so the
        // dialog closes whatever the callback does.
        AlertDialog(
            onDismissRequest = { dialog = ShowConfirmUnsubscribeDialogState(); onLeaveOn(type) },
            title = { Text(stringResource(unsubscribeHeader(type))) },
            text = { Text(stringResource(unsubscribeBody(type))) },
            confirmButton = {
                TextButton(onClick = { dialog = ShowConfirmUnsubscribeDialogState(); onTurnOff(type) }) {
                    Text(stringResource(R.string.velvizo_manage_push_notifications_dialog_turn_off))
                }
            },
            dismissButton = {
                TextButton(onClick = { dialog = ShowConfirmUnsubscribeDialogState(); onLeaveOn(type) }) {
                    Text(stringResource(R.string.velvizo_manage_push_notifications_dialog_leave_notification_on))
                }
            },
        )
    }
    // Set by any ShowError; its message is not shown, only the generic title and a retry button.
    // Dismissing clears the flag without calling onRetry.
    if (failed) {
        AlertDialog(
            onDismissRequest = { failed = false },
            title = { Text(stringResource(R.string.velvizo_generic_error_title)) },
            confirmButton = {
                TextButton(onClick = { failed = false; onRetry() }) {
                    Text(stringResource(R.string.velvizo_generic_error_try_again))
                }
            },
        )
    }
}

/**
 * Maps a category to its confirmation title; any type without its own branch, ALL among them, gets
 * the turn-off-all title, e.g. PROMOTIONS gives the promotions header.
 */
private fun unsubscribeHeader(type: NotificationSubscriptionType): Int = when (type) {
    NotificationSubscriptionType.BOOKING -> R.string.velvizo_manage_push_notifications_booking_updates_unsubscribe_header
    NotificationSubscriptionType.TOURS -> R.string.velvizo_manage_push_notifications_tour_updates_unsubscribe_header
    NotificationSubscriptionType.REVIEWS -> R.string.velvizo_manage_push_notifications_reviews_unsubscribe_header
    NotificationSubscriptionType.NEARBY -> R.string.velvizo_manage_push_notifications_nearby_activities_unsubscribe_header
    NotificationSubscriptionType.PROMOTIONS -> R.string.velvizo_manage_push_notifications_promotions_unsubscribe_header
    NotificationSubscriptionType.INSPIRATION -> R.string.velvizo_manage_push_notifications_inspiration_unsubscribe_header
    else -> R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_title
}

/**
 * Matches unsubscribeHeader branch for branch, so a dialog's title and body always name the same
 * category.
 */
private fun unsubscribeBody(type: NotificationSubscriptionType): Int = when (type) {
    NotificationSubscriptionType.BOOKING -> R.string.velvizo_manage_push_notifications_booking_updates_unsubscribe_body
    NotificationSubscriptionType.TOURS -> R.string.velvizo_manage_push_notifications_tour_updates_unsubscribe_body
    NotificationSubscriptionType.REVIEWS -> R.string.velvizo_manage_push_notifications_reviews_unsubscribe_body
    NotificationSubscriptionType.NEARBY -> R.string.velvizo_manage_push_notifications_nearby_activities_unsubscribe_body
    NotificationSubscriptionType.PROMOTIONS -> R.string.velvizo_manage_push_notifications_promotions_unsubscribe_body
    NotificationSubscriptionType.INSPIRATION -> R.string.velvizo_manage_push_notifications_inspiration_unsubscribe_body
    else -> R.string.velvizo_manage_push_notifications_turn_off_all_notifications_unsubscribe_body
}
