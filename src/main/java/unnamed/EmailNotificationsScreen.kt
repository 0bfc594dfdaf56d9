package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/** The screen modifiers of the Compose screens (their window insets), as EmailNotificationsFragment names them. */
fun Modifier.applyScreenModifiers(): Modifier = screenRoot()

/**
 * The email notifications screen: a back button and the title, the body text, the marketing emails
 * switch, a save button, and the manage-privacy text, which opens the privacy dialog (state.displayDialog).
 * While the preference loads a progress shows; a failure shows the generic error.
 */
@Composable
fun EmailNotificationsScreen(
    state: EmailNotificationsViewState,
    onBackPressed: () -> Unit,
    onEmailAccept: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    onNavigateToPrivacy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ThemedContent {
        val typography = ThemeLocals.typography.current
        // chosen: not shown in the code (paddings and gaps of the screen)
        Column(
            modifier.background(ThemeLocals.colors.current.surface).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ActionIcon(NavIconType.BACK, onBackPressed, Modifier.testTag("email_notifications_btn_back"))
                Text(
                    stringResource(R.string.velvizo_consent_email_notifications_title),
                    Modifier.padding(horizontal = 8.dp).testTag("email_notifications_txt_title"),
                    style = typography.headlineSmall
                )
            }
            Text(stringResource(R.string.velvizo_consent_email_notifications_body), style = typography.bodyMedium)
            when (state.screenState) {
                EmailNotificationsScreenState.ZERO_STATE_LOADING ->
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                EmailNotificationsScreenState.ERROR ->
                    Text(stringResource(R.string.orion_error_somethingWentWrong), style = typography.bodyMedium)
                EmailNotificationsScreenState.CONTENT -> {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(R.string.velvizo_consent_email_notifications_marketing_emails),
                            Modifier.weight(1f), style = typography.bodyLarge
                        )
                        Switch(
                            state.isMarketingEmailSubscribed, onEmailAccept,
                            Modifier.testTag("email_notifications_switch_marketing_emails")
                        )
                    }
                    ActionButton(onSubmit, stringResource(R.string.orion_save), Modifier.fillMaxWidth().testTag("email_notifications_btn_save"))
                }
            }
            Text(
                stringResource(R.string.app_consent_manage_privacy),
                Modifier.clickable(onClick = onNavigateToPrivacy).padding(vertical = 8.dp).testTag("email_notifications_txt_privacy"),
                style = typography.bodyLarge
            )
        }
        if (state.displayDialog) {
            AlertDialog(
                onDismissRequest = onNavigateToPrivacy,
                confirmButton = { ActionButton(onNavigateToPrivacy, stringResource(R.string.velvizo_native_close)) },
                title = { Text(stringResource(R.string.app_consent_manage_privacy)) },
                text = { Text(stringResource(R.string.velvizo_native_manage_privacy_manage_dialog_marketing_emails_message)) }
            )
        }
    }
}

/**
 * EmailNotificationsFragment's Hilt base: the component's view-model factory as the default one
 * (EmailNotificationsViewModel is built by it, ViewModelHolder id 48). The fragment has no injected fields.
 */
abstract class EmailNotificationsFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
