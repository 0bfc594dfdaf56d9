package unnamed

import android.os.Bundle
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The consent group screen's view model: PrivacyConsentViewModel, which the view-model factory
 * builds (ViewModelHolder id 100) and which shows the group named by privacyConsentGroupName.
 */
typealias PrivacyConsentGroupViewModel = PrivacyConsentViewModel

/**
 * PrivacyConsentGroupFragment's Hilt base: the component's view-model factory as the default one
 * (PrivacyConsentViewModel is built by it). The fragment has no injected fields.
 */
abstract class PrivacyConsentGroupFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}

/** The consent group screen's handlers (PrivacyConsentGroupFragment sets each to its view model's action). */
data class PrivacyConsentGroupScreenCallbacks(
    val onSwitchToggle: (String, Boolean) -> Unit,
    val onTabChange: (String) -> Unit,
)

/**
 * One consent group: its name, its switch (an always-active group can't be switched), its description,
 * and the cookie list link (the template's cookie link title), which opens the group's cookies.
 */
@Composable
internal fun PrivacyConsentGroupScreen(
    modifier: Modifier,
    state: PrivacyConsentGroupViewState,
    callbacks: PrivacyConsentGroupScreenCallbacks,
) {
    ThemedContent {
        val typography = ThemeLocals.typography.current
        // chosen: not shown in the code (paddings and gaps of the group screen)
        Column(
            modifier.background(ThemeLocals.colors.current.surface).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val name = state.name ?: return@Column
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(name, Modifier.weight(1f), style = typography.headlineSmall)
                if (!state.status.equals("always active", true)) {
                    Switch(
                        isGroupActive(state.status), { callbacks.onSwitchToggle(name, it) },
                        Modifier.testTag("privacyGroup_switch")
                    )
                }
            }
            val description = state.description
            if (!description.isNullOrBlank()) {
                Text(description, style = typography.bodyMedium)
            }
            val cookieLink = state.cookieLinkTitle
            if (state.showSDKListLink == true && !cookieLink.isNullOrBlank()) {
                Text(
                    cookieLink,
                    Modifier.fillMaxWidth().clickable { callbacks.onTabChange(name) }.padding(vertical = 8.dp)
                        .testTag("privacyGroup_row_cookies"),
                    style = typography.bodyLarge
                )
            }
        }
    }
}

/** Carries out the group screen's view model events (the group's cookie list) with [navController], while the screen is started. */
@Composable
fun PrivacyConsentGroupEffects(navController: NavController, events: Flow<PrivacyConsentEvents>) {
    LifecycleEffect(events) { event ->
        when (event) {
            is ShowGroupCookies -> navController.navigateSafely(
                R.id.privacy_consent_group_to_privacy_consent_cookies,
                Bundle().apply { putString("privacyConsentGroupName", event.groupName) }
            )
        }
    }
}
