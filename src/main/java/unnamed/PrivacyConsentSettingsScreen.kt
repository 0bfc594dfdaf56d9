package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/**
 * The consent settings screen's view model: PrivacyConsentViewModel3, which the view-model factory
 * builds (ViewModelHolder id 102) and which fills the settings from the consent state.
 */
typealias PrivacyConsentSettingsViewModel = PrivacyConsentViewModel3

/**
 * PrivacyConsentSettingsFragment's Hilt base: the component's view-model factory as the default one
 * (PrivacyConsentViewModel3 is built by it). The fragment has no injected fields.
 */
abstract class PrivacyConsentSettingsFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}

/** The consent settings screen's handlers (PrivacyConsentSettingsFragment sets each to its view model's action). */
data class PrivacyConsentSettingsScreenCallbacks(
    val onBackButtonClicked: () -> Unit,
    val onTabChange: (String) -> Unit,
    val onAcceptAllButtonClicked: () -> Unit,
    val onRejectAllButtonClicked: () -> Unit,
    val onSaveMyChoicesButtonClicked: () -> Unit,
    val onSwitchToggle: (String, Boolean) -> Unit,
    val onDeviceStorageTextClicked: () -> Unit,
    val onCancelButtonClicked: () -> Unit,
)

/**
 * The consent settings: the template's title and description, accept all and reject all, the purpose list (one row a group: its name opens the group, its switch gives or withdraws the
 * group's consent; an always-active group shows its label instead), the SDK list link, and save my
 * choices. The close button cancels. Each part shows only when the template shows it. The handlers name
 * no policy link, so the screen shows none.
 */
@Composable
fun PrivacyConsentSettingsScreen(
    modifier: Modifier,
    state: PrivacyConsentSettingsViewState,
    callbacks: PrivacyConsentSettingsScreenCallbacks,
) {
    ThemedContent {
        val typography = ThemeLocals.typography.current
        // chosen: not shown in the code (paddings and gaps of the settings)
        Column(
            modifier.background(ThemeLocals.colors.current.surface).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ActionIcon(NavIconType.BACK, callbacks.onBackButtonClicked, Modifier.testTag("privacySettings_btn_back"))
                val title = state.title?.takeIf { it.show }?.text
                if (!title.isNullOrBlank()) {
                    Text(title, Modifier.weight(1f).padding(horizontal = 8.dp), style = typography.headlineSmall)
                } else {
                    Row(Modifier.weight(1f)) {}
                }
                val close = state.closeButton
                if (close != null && close.show) {
                    val closeText = close.text
                    if (close.showText && !closeText.isNullOrBlank()) {
                        ActionButton(
                            callbacks.onCancelButtonClicked, closeText, Modifier.testTag("privacySettings_btn_close"),
                            ButtonStyle.TERTIARY, ButtonSize.SMALL
                        )
                    } else {
                        ActionIcon(NavIconType.CLOSE, callbacks.onCancelButtonClicked, Modifier.testTag("privacySettings_btn_close"))
                    }
                }
            }
            val description = state.description?.takeIf { it.show }?.text
            if (!description.isNullOrBlank()) {
                Text(description, style = typography.bodyMedium)
            }
            SettingsButton(state.acceptAll, ButtonStyle.PRIMARY, callbacks.onAcceptAllButtonClicked, "privacySettings_btn_acceptAll")
            SettingsButton(state.rejectAll, ButtonStyle.PRIMARY, callbacks.onRejectAllButtonClicked, "privacySettings_btn_rejectAll")
            val purposeTitle = state.purposeListTitleText
            if (state.purposeListTitleShow == true && !purposeTitle.isNullOrBlank()) {
                Text(purposeTitle, style = typography.titleMedium)
            }
            state.groups?.forEachIndexed { index, group ->
                Row(Modifier.fillMaxWidth().testTag("privacySettings_row_$index"), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        group.name,
                        Modifier.weight(1f).clickable { callbacks.onTabChange(group.name) }.padding(vertical = 8.dp),
                        style = typography.bodyLarge
                    )
                    val alwaysActive = state.purposeAlwaysActiveLabel
                    if (group.status.equals("always active", true)) {
                        if (state.purposeAlwaysActiveLabelShow == true && !alwaysActive.isNullOrBlank()) {
                            Text(alwaysActive, style = typography.bodyMedium)
                        }
                    } else {
                        Switch(isGroupActive(group.status), { callbacks.onSwitchToggle(group.name, it) })
                    }
                }
            }
            val sdkLabel = state.sdkListManageServicesLabel ?: state.sdkListLabel
            if (state.sdkListShow == true && !sdkLabel.isNullOrBlank()) {
                Text(
                    sdkLabel,
                    Modifier.fillMaxWidth().clickable(onClick = callbacks.onDeviceStorageTextClicked).padding(vertical = 8.dp)
                        .testTag("privacySettings_row_sdkListTitle"),
                    style = typography.bodyLarge
                )
            }
            SettingsButton(state.savePreferences, ButtonStyle.SECONDARY, callbacks.onSaveMyChoicesButtonClicked, "privacySettings_btn_confirmMyChoices")
        }
    }
}

@Composable
private fun SettingsButton(data: PrivacyConsentSettingsRegularButtonViewData?, style: ButtonStyle, onClick: () -> Unit, tag: String) {
    val text = data?.text
    if (data != null && data.show && !text.isNullOrBlank()) {
        ActionButton(onClick, text, Modifier.fillMaxWidth().testTag(tag), style)
    }
}

/**
 * Carries out the settings' view model events (the close events, back, a group's screen, the cookie
 * list) with [navController], while the screen is started.
 */
@Composable
fun PrivacyConsentSettingsEffects(navController: NavController, events: Flow<Any?>) {
    val context = LocalContext.current
    val handler = remember(context, navController) { NavigationEventHandlers(context, navController, 7) }
    LifecycleEffect(events) { handler(it) }
}
