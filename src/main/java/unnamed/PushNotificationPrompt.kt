package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The push-notification pre-prompt screen (PrePromptPushNotificationsLambda kind 0), in the lowered form the
 * activity's content calls it: [callbacks] runs onResume each time the screen resumes, and the two buttons
 * (turn notifications on, skip). [showIllustration] is true only for English ("en"): the illustration is
 * the English-only part, here a plain placeholder (chosen: not shown in the code).
 */
@Suppress("UNUSED_PARAMETER")
internal fun PushNotificationPrompt(
    callbacks: PushNotificationsPrePromptCallbacks,
    showIllustration: Boolean,
    composer: Composer,
    changed: Int,
) {
    LifecycleEffects.LifecycleCallbacks(null, null, null, callbacks.onResume, null, null, null, composer, 0, 1)
    composer.call { PushNotificationPromptContent(callbacks, showIllustration) }
}

@Composable
internal fun PushNotificationPromptContent(callbacks: PushNotificationsPrePromptCallbacks, showIllustration: Boolean) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showIllustration) {
            // Placeholder art: one solid circle (chosen: not shown in the code).
            Box(Modifier.size(120.dp).background(Color(0xFF186B6D), CircleShape))
            Spacer(Modifier.height(24.dp))
        }
        Text(
            stringResource(R.string.velvizo_manage_push_notifications_screen_navigation_tittle),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.velvizo_push_notifications_pre_prompt_body),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        ActionButton(
            callbacks.onTurnOnNotificationClicked,
            stringResource(R.string.velvizo_push_notifications_pre_prompt_turn_on),
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        ActionButton(
            callbacks.onSkipClicked,
            stringResource(R.string.orion_pagination_skip),
            Modifier.fillMaxWidth(),
            style = ButtonStyle.TERTIARY,
        )
    }
}
