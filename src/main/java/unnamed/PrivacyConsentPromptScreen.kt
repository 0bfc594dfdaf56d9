package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import kotlinx.coroutines.flow.Flow

/** The privacy consent prompt's handlers (PrivacyConsentPromptFragment sets each to its view model's action). */
data class PrivacyConsentPromptScreenCallbacks(
    val onContinueToConsentClick: () -> Unit,
    val onContinueWithAcceptanceClick: () -> Unit,
    val onRejectAllClick: () -> Unit,
    val onManagePreferencesClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onUrlClick: (PrivacyConsentPromptLink) -> Unit,
)

/**
 * The privacy consent prompt: the consent template's title and descriptions, its policy link, and its
 * accept all, reject all and preferences buttons; the close button shows as its text when the template
 * says so, else as a cross. Each part shows only when the template shows it; with no template
 * (every field null) the prompt is empty. The template names no "continue to consent" control, so no
 * part calls onContinueToConsentClick.
 */
@Composable
fun PrivacyConsentPromptScreen(
    modifier: Modifier,
    state: PrivacyConsentPromptState,
    callbacks: PrivacyConsentPromptScreenCallbacks,
) {
    // The screen brings the app's theme itself (ComposeFragment3 sets none).
    ThemedContent {
        val typography = ThemeLocals.typography.current
        // chosen: not shown in the code (paddings and gaps of the prompt)
        Column(
            modifier.background(ThemeLocals.colors.current.surface).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val close = state.closeButton
            if (close != null && close.show) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    val closeText = close.text
                    if (close.showText && !closeText.isNullOrBlank()) {
                        ActionButton(
                            callbacks.onCloseClick, closeText, Modifier.testTag("privacyConsentPrompt_btn_close"),
                            ButtonStyle.TERTIARY, ButtonSize.SMALL
                        )
                    } else {
                        ActionIcon(NavIconType.CLOSE, callbacks.onCloseClick, Modifier.testTag("privacyConsentPrompt_btn_close"))
                    }
                }
            }
            PromptText(state.title, typography.headlineSmall)
            PromptText(state.description, typography.bodyMedium)
            PromptText(state.additionalDescription, typography.bodyMedium)
            val link = state.policyLink
            if (link != null && link.isValid) {
                ActionButton({ callbacks.onUrlClick(link) }, link.text.orEmpty(), style = ButtonStyle.TERTIARY, size = ButtonSize.SMALL)
            }
            PromptButton(state.acceptAll, ButtonStyle.PRIMARY, callbacks.onContinueWithAcceptanceClick)
            PromptButton(state.rejectAll, ButtonStyle.PRIMARY, callbacks.onRejectAllClick)
            PromptButton(state.showPreferences, ButtonStyle.SECONDARY, callbacks.onManagePreferencesClick)
        }
    }
}

@Composable
private fun PromptText(data: PrivacyConsentPromptTextViewData?, style: TextStyle3) {
    val text = data?.text
    if (data != null && data.show && !text.isNullOrBlank()) {
        Text(text, style = style)
    }
}

@Composable
private fun PromptButton(data: PrivacyConsentPromptRegularButtonViewData?, style: ButtonStyle, onClick: () -> Unit) {
    val text = data?.text
    if (data != null && data.show && !text.isNullOrBlank()) {
        ActionButton(onClick, text, Modifier.fillMaxWidth(), style)
    }
}

/**
 * Carries out the prompt's view model events (accepted, declined, closed: the activity finishes; open
 * the consent settings; open a web page) with [navController], while the screen is started.
 */
@Composable
fun PrivacyConsentPromptEffects(navController: NavController, events: Flow<Any>) {
    val context = LocalContext.current
    val handler = remember(context, navController) { NavigationEventHandlers(context, navController, 6) }
    LifecycleEffect(events) { handler(it) }
}
