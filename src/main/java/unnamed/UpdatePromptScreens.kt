package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.velvizo.mobile.android.R

/**
 * The soft-update prompt (SoftUpdateFragment), as the lowered BottomCtaBar in DeviceUtils.kt and its
 * content (PromptContent's update variant) lay it out: the illustration, title and description,
 * then "Update" and "Remind me later". Like the lowered one, it runs its third callback each time
 * the screen resumes.
 */
@Composable
fun BottomCtaBar(
    modifier: Modifier,
    onInstallUpdateClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onSkipVersionClick: () -> Unit,
) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onSkipVersionClick() }
    UpdatePrompt(modifier, R.string.velvizo_update_soft_title, R.string.velvizo_update_soft_description) {
        ActionButton(
            onClick = onInstallUpdateClick,
            text = stringResource(R.string.velvizo_update_cta_update),
            modifier = Modifier.fillMaxWidth().testTag("update_now_btn"),
        )
        ActionButton(
            onClick = onNotNowClick,
            text = stringResource(R.string.velvizo_update_cta_remind),
            modifier = Modifier.fillMaxWidth().testTag("remind_me_later_btn"),
            style = ButtonStyle.SECONDARY,
        )
    }
}

/**
 * The hard-update prompt (HardUpdateFragment), as the lowered hard-update content lays it out (the
 * illustration, title, description and "Update"), with the close button the fragment answers.
 */
@Composable
fun CtaSection(
    modifier: Modifier,
    onSubmitClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    UpdatePrompt(modifier, R.string.velvizo_update_hard_title, R.string.velvizo_update_hard_description) {
        ActionButton(
            onClick = onSubmitClick,
            text = stringResource(R.string.velvizo_update_cta_update),
            modifier = Modifier.fillMaxWidth().testTag("update_now_btn"),
        )
        ActionButton(
            onClick = onCloseClick,
            text = stringResource(R.string.velvizo_native_close),
            modifier = Modifier.fillMaxWidth().testTag("close_btn"),
            style = ButtonStyle.TERTIARY,
        )
    }
}

/** Both prompts' column: the illustration at the top, then the texts and the buttons at the bottom. */
@Composable
private fun UpdatePrompt(modifier: Modifier, title: Int, description: Int, buttons: @Composable ColumnScope.() -> Unit) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    val spacing = ThemeLocals.dimensions.current.spacing
    Column(
        modifier.fillMaxSize().padding(horizontal = spacing.medium.dp, vertical = spacing.medium.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.medium.dp, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.img_lady_boat),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            stringResource(title),
            Modifier.fillMaxWidth().testTag("app_update_title"),
            color = colors.textPrimary,
            style = typography.headline,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(description),
            Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            style = typography.body,
            textAlign = TextAlign.Center,
        )
        buttons()
    }
}
