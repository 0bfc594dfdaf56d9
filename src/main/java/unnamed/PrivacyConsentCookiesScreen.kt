package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The cookie list's view model: PrivacyConsentViewModel4, which the view-model factory builds
 * (ViewModelHolder id 99) and which lists the cookies of the group named by privacyConsentGroupName,
 * or of every group without one.
 */
typealias PrivacyConsentCookiesViewModel = PrivacyConsentViewModel4

/**
 * PrivacyConsentCookiesFragment's Hilt base: the component's view-model factory as the default one
 * (PrivacyConsentViewModel4 is built by it). The fragment has no injected fields.
 */
abstract class PrivacyConsentCookiesFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}

/** The cookie list's handlers (PrivacyConsentCookiesFragment sets each to its view model's action). */
data class PrivacyConsentCookiesCallbacks(
    val onBackButtonClicked: () -> Unit,
    val onCookieGroupClicked: (String) -> Unit,
    val onCookieGroupSwitchToggle: (String, Boolean) -> Unit,
)

/**
 * The cookie list: a back button, then each shown cookie (SDK) with its name, id and, when the template
 * says so, its description. The state holds the cookies alone (no groups), so no row here calls
 * onCookieGroupClicked or onCookieGroupSwitchToggle.
 */
@Composable
fun PrivacyConsentCookiesScreen(
    modifier: Modifier,
    state: PrivacyConsentCookiesViewState,
    callbacks: PrivacyConsentCookiesCallbacks,
) {
    ThemedContent {
        val typography = ThemeLocals.typography.current
        // chosen: not shown in the code (paddings and gaps of the cookie list)
        Column(
            modifier.background(ThemeLocals.colors.current.surface).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                ActionIcon(NavIconType.BACK, callbacks.onBackButtonClicked, Modifier.testTag("privacyCookies_btn_back"))
            }
            state.filteredCookies?.filterNotNull()?.forEachIndexed { index, cookie ->
                Column(Modifier.fillMaxWidth().testTag("privacyCookies_row_$index")) {
                    Text(cookie.name, style = typography.bodyLarge)
                    Text(cookie.sdkID, style = typography.bodySmall)
                    if (state.showCookieDescription == true && cookie.description.isNotBlank()) {
                        Text(cookie.description, style = typography.bodyMedium)
                    }
                }
            }
        }
    }
}

/** Carries out the cookie list's view model events (back) with [navController], while the screen is started. */
@Composable
fun PrivacyConsentCookiesEffects(navController: NavController, events: ReceiveChannel<Any?>) {
    val context = LocalContext.current
    val handler = remember(context, navController) { NavigationEventHandlers(context, navController, 7) }
    val flow = remember(events) { events.receiveAsFlow() }
    LifecycleEffect(flow) { handler(it) }
}
